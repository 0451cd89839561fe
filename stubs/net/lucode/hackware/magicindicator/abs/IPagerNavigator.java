// Replacement for net.lucode.hackware:MagicIndicator (not served here): only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator forwards pager events to. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
