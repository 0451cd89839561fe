/*
 * Supplies a ViewPager with fragments from a list copied at construction, and with titles from an
 * array indexed by page position. Because getItemPosition answers POSITION_NONE for every page,
 * each notifyDataSetChanged discards and re-creates all pages. instantiateItem checks a
 * per-position reload map and, when a position is flagged true, swaps the fragment the base class
 * produced for the list's fragment under the same tag, then clears the flag. restoreState discards
 * any exception thrown while the base class restores saved page state.
 */
package app.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArrayPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds its own copies of the caller's fragment references, so later changes to the caller's
     * list do not change the pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Context context;
    /**
     * Must have an entry for every page position, because getPageTitle indexes it directly.
     */
    private String[] titles;
    /**
     * Maps a page position to whether its next instantiateItem must replace the fragment; a
     * missing key counts as false.
     */
    private HashMap<Integer,Boolean> reloadFlags=new HashMap<>();
    private FragmentManager fragmentManager;

    public ArrayPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentManager = fm;
        reloadFlags.clear();
        fragments.clear();
        this.context = context;
        this.titles = titles;
        // A null list leaves the adapter empty, so getCount returns 0.
        if(fragmentList!=null){
            fragments.addAll(fragmentList);
        }
     }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments.size()<position)return  null;
        return fragments.get(position);
    }

    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page.
        return  POSITION_NONE;

    }
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        Boolean reload=reloadFlags.get(position);
        if (reload!=null&&reload.booleanValue()) {
            // Reusing the old tag registers the replacement fragment under the same
            // FragmentManager tag.
            String fragmentTag = f.getTag(); // 获取当前 Fragment 的标签
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // 移除当前的 Fragment 实例
            ft.remove(f);

            // 获取新的 Fragment 实例
            f = getItem(position);

            // 添加新的 Fragment 实例到容器中
            ft.add(container.getId(), f, fragmentTag);

            // 将新的 Fragment 实例附加到容器中
            ft.attach(f);

            // 提交事务
            ft.commit();
            // Resetting the flag makes the swap happen once per request rather than on every later
            // instantiation.
            reloadFlags.put(position, false); // 重置标记
        }
        return f;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception from the base restore is caught and dropped, so the adapter keeps running
        // instead of failing the restore.
        try {
            super.restoreState(state, loader);
        }catch (Exception e){
        }
    }


}
