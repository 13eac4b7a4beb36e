/*
 * Compound connect widget: inflates a layout with a status image, a connect button and a status
 * label, and maps each ConnectStation value to label text, button alpha and a spinning status
 * image. setState is the single entry point. CONNECTING and DISCONNECT start the rotation, while
 * CONNECTED, CONNECT and IDEL end it. One ObjectAnimator is created on first use and restarted
 * afterwards, so every state change reuses the same animation on stationImage.
 */
package com.ellaria.guard.common.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellaria.guard.common.R;

public class ConnectView extends ConstraintLayout {

    /**
     * States accepted by setState; CONNECT and IDEL render identically.
     */
    public enum ConnectStation{
        CONNECT,
        CONNECTING,
        CONNECTED,
        DISCONNECT,
        IDEL
    }

    private ImageView stationImage;
    private ImageView connectButton;
    private TextView stationText;
    /**
     * Created lazily by the first startRotation and reused, so it always targets the view passed
     * on that first call.
     */
    private ObjectAnimator rotateAnimator;
    private Context context;

    public ConnectView(Context context) {
        this(context,null);
    }

    public ConnectView(Context context, AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    /**
     * A later call restarts the existing animator and ignores the icon argument.
     */
    private void startRotation(ImageView icon){
        if(rotateAnimator != null ) {
            rotateAnimator.start();
            return;
        }
        // Animates the view's rotation property from 0 to 360 degrees, one full turn per 1000 ms
        // at constant speed, repeating forever from 0.
        rotateAnimator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
    }

    /**
     * end() jumps the rotation to its end value of 360 degrees, which looks the same as 0, so the
     * image stops upright.
     */
    private void stopRotation(){
        if (rotateAnimator != null ){
            rotateAnimator.end();
        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.connect_view, this);
        stationImage = findViewById(R.id.iv_connect_station);
        connectButton = findViewById(R.id.iv_connect_btn);
        stationText = findViewById(R.id.tv_connect_station);
        // Creating the animator here and then switching to IDEL, which ends it, leaves the view
        // still but with the animator ready for later states.
        startRotation(stationImage);
        setState(ConnectStation.IDEL);
    }


    public void setStationText(String text) {
        stationText.setText(text);
    }

    public void setState(ConnectStation state) {
        switch (state){
            case CONNECTED:{
                stationText.setText(
                        context.getResources().getString(R.string.main_connect_btn_connected));
                // Only the alpha changes here, so the button keeps whatever drawable the previous
                // state set.
                connectButton.setImageAlpha(255);
                stopRotation();
                break;
            }
            case CONNECTING:{
                stationText.setText(
                        context.getResources().getString(R.string.main_connect_btn_connecting));
                connectButton.setImageDrawable(
                        context.getResources().getDrawable(R.drawable.swift_ic_home_connect));
                // 120 of 255 renders the button at roughly 47 percent opacity to show it is busy.
                connectButton.setImageAlpha(120);
                startRotation(stationImage);
                break;
            }
            case DISCONNECT:{
                stationText.setText(
                        context.getResources().getString(R.string.main_connect_btn_disconnecting));
                connectButton.setImageDrawable(
                        context.getResources().getDrawable(R.drawable.swift_ic_home_connect));
                connectButton.setImageAlpha(120);
                startRotation(stationImage);
                break;
            }
            // The only branch that sets stationImage's drawable; the other states keep the image
            // from before.
            case CONNECT:
            case IDEL:{
                 stationImage.setImageDrawable(
                         context.getResources().getDrawable(R.drawable.swift_ic_connect_oval));
                 stationText.setText(
                        context.getResources().getString(R.string.main_connect_btn_connect));
                 connectButton.setImageDrawable(
                         context.getResources().getDrawable(R.drawable.swift_ic_home_connect));
                 connectButton.setImageAlpha(255);
                 stopRotation();
            }
        }
    }

}
