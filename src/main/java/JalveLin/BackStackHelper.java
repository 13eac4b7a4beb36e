package JalveLin;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Helper utility for managing back press navigation in fragments and activities.
 * <p>
 * Provides methods to handle back press events by checking fragment visibility
 * and custom back press handlers.
 */
public class BackStackHelper {

    /**
     * Checks if a fragment can handle back press events.
     *
     * @param fragment the fragment to check
     * @return true if the fragment is visible, has user visible hint set to true,
     *         is a BackPressHandler instance, and successfully handles the back press
     */
    public static boolean canHandleBack(Fragment fragment) {
        // Short-circuit order matters: onBackPressed runs only after every other check passes, so
        // hidden or non-visible-hint fragments never see the press.
        return fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof BackPressHandler
                && ((BackPressHandler) fragment).onBackPressed();
    }

    /**
     * Handles back press navigation for an activity by checking its support fragment manager.
     *
     * @param activity the FragmentActivity to handle back press for
     * @return true if the back press was handled, false otherwise
     */
    public static boolean handleBack(FragmentActivity activity) {
        // activity must be non-null; only its top-level fragments are asked, not their children.
        return handleBack(activity.getSupportFragmentManager());
    }

    /**
     * Handles back press navigation for a FragmentManager by asking its fragments,
     * last first, and otherwise popping its back stack if it is not empty.
     *
     * @param fragmentManager the FragmentManager managing the fragments
     * @return true if the back press was handled, false otherwise
     */
    public static boolean handleBack(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null) {
            return false;
        }

        // Walks from the end of the list; the first fragment that consumes the press stops the
        // walk, so earlier ones are not asked.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (canHandleBack(fragments.get(i))) {
                return true;
            }
        }

        // Reached only when no fragment consumed the press; with a positive count the manager is
        // called and the press is reported handled.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }

        return false;
    }

    /**
     * Handles back press events for child fragments of a given fragment.
     *
     * @param fragment the fragment whose child fragments to check
     * @return true if any child fragment handles the back press, false otherwise
     */
    public static boolean handleChildBack(Fragment fragment) {
        // fragment must be non-null; only its child manager is consulted, not the fragment itself.
        return handleBack(fragment.getChildFragmentManager());
    }

    /**
     * Handles back press navigation for a ViewPager by checking the currently selected page.
     *
     * @param viewPager the ViewPager whose current fragment to check
     * @return true if the back press was handled, false otherwise
     */
    public static boolean handlePagerBack(ViewPager viewPager) {
        if (viewPager == null) {
            return false;
        }

        androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();

        if (adapter == null) {
            return false;
        }
        Fragment fragment = null;
        // Only the currently selected page is asked.
        int position = viewPager.getCurrentItem();

        // Other adapter types leave fragment null, and canHandleBack(null) returns false.
        if (adapter instanceof FragmentPagerAdapter) {
            fragment = ((FragmentPagerAdapter) adapter).getItem(position);
        } else if (adapter instanceof FragmentStatePagerAdapter) {
            fragment = ((FragmentStatePagerAdapter) adapter).getItem(position);
        }

        return canHandleBack(fragment);
    }
}
