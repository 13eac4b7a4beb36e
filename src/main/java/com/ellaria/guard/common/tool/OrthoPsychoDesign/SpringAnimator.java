/*
 * Slides views horizontally into place with Rebound springs. Each view starts offset on the X axis
 * by three times a value taken from the context, with the sign flipped when the static flag is
 * set, and settles at translation 0. animateChildrenIn chains one spring per child so they follow
 * one another; animateIn drives a single view.
 */
package com.ellaria.guard.common.tool.OrthoPsychoDesign;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.bribeza.base.util.PicoBioMentMore;
import com.bribeza.base.util.TechnoZooThermoView_2;

import java.util.List;

public class SpringAnimator {

	public static void animateChildrenIn(ViewGroup viewGroup) {
		// The arguments are main tension, main friction, attachment tension and attachment
		// friction; attached springs chase their neighbor's value, which staggers the children.
		SpringChain springChain = SpringChain.create(40, 6, 50, 7);
		float bounciness = TechnoZooThermoView_2.BiFemtoTionServer(viewGroup.getContext()) * 3;
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			final View child = viewGroup.getChildAt(i);
			springChain
					.addSpring(new SimpleSpringListener() {
						@Override
						public void onSpringActivate(Spring spring) {
							super.onSpringActivate(spring);
							// A child is made visible only when its spring activates, so a child
							// hidden beforehand stays hidden until it starts moving.
							child.setVisibility(View.VISIBLE);
						}

						@Override
						public void onSpringUpdate(Spring spring) {
							float val = (float) spring.getCurrentValue();
							child.setTranslationX(val);
						}
					});
		}

		List<Spring> springs = springChain.getAllSprings();
		for (int i = 0; i < springs.size(); i++) {
			double value = bounciness;
			if (PicoBioMentMore.TeraTransZooAD()) {
				value = -value;
			}
			springs.get(i).setCurrentValue(value);
		}

		// Only the first spring gets an end value; the others move because they are attached to it
		// through the chain.
		Spring springC = springChain.setControlSpringIndex(0).getControlSpring();
		springC.setEndValue(0.0d);
	}

	public static void animateIn(final View view) {
		SpringConfig config = new SpringConfig(130, 13);
		Spring spring = SpringSystem.create().createSpring();
		spring.setSpringConfig(config);
		float bounciness = TechnoZooThermoView_2.BiFemtoTionServer(view.getContext()) * 3;
		spring.addListener(new SimpleSpringListener() {
			@Override
			public void onSpringActivate(Spring spring) {
				super.onSpringActivate(spring);
				view.setVisibility(View.VISIBLE);
			}

			@Override
			public void onSpringUpdate(Spring spring) {
				float val = (float) spring.getCurrentValue();
				view.setTranslationX(val);
			}
		});
		double value = bounciness;
		if (PicoBioMentMore.TeraTransZooAD()) {
			value = -value;
		}
		// The current value is set before the end value, so the view jumps to the offset first and
		// then moves from there to 0.
		spring.setCurrentValue(value);
		spring.setEndValue(0.0d);
	}
}
