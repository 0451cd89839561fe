/*
 * Finds the ViewPager child that displays the current item. It reads each child's non-public
 * layout position through reflection and skips decor views. Returns null when no child matches or
 * when the reflective read throws one of the caught exceptions.
 */
package app.image2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerUtils {

    // 通过反射获取 ViewPager 当前展示的 View
    public static View getCurrentPageView(ViewPager viewPager) {
        try {
            int currentItem = viewPager.getCurrentItem();
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View child = viewPager.getChildAt(i);
                ViewPager.LayoutParams layoutParams =
                        (ViewPager.LayoutParams) child.getLayoutParams();
                // The position field is not public, so it is read by reflection with
                // setAccessible; if the field is absent, the NoSuchFieldException is caught and
                // the method returns null.
                Field f = layoutParams.getClass().getDeclaredField("position");
                f.setAccessible(true);
                int position = (Integer) f.get(layoutParams);
                // Decor views are children of the pager too, so they are excluded even when their
                // position value equals the current item.
                if (!layoutParams.isDecor && currentItem == position) {
                    return child;
                }
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
        return null;
    }
}
