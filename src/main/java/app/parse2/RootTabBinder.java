/*
 * Overwrites, by position, the item tabs of AppConstants.rootTabs entries 0 to 5 with those of the
 * parsed config, leaving later entries as they are.
 */
package app.parse2;

import com.file.function.domain.vo.smart.ResConfigModle;
import com.file.function.domain.vo.smart.RootTabItem;

import java.util.ArrayList;

import app.network.AppConstants;

/**
 * Copies the item tabs of the first six parsed root tabs into the global AppConstants.rootTabs list.
 */
public class RootTabBinder {

    /**
     * Both lists need at least six entries, or get throws IndexOutOfBoundsException, and the
     * config's tabs must come in the same order as rootTabs.
     */
    public static void applyRootTabs(ResConfigModle configModule) {
        ArrayList<RootTabItem> rootTabTitle = configModule.getRootTabTitle();
        AppConstants.rootTabs.get(0).setItemTabs(rootTabTitle.get(0).getItemTabs());
        AppConstants.rootTabs.get(1).setItemTabs(rootTabTitle.get(1).getItemTabs());
        AppConstants.rootTabs.get(2).setItemTabs(rootTabTitle.get(2).getItemTabs());
        AppConstants.rootTabs.get(3).setItemTabs(rootTabTitle.get(3).getItemTabs());
        AppConstants.rootTabs.get(4).setItemTabs(rootTabTitle.get(4).getItemTabs());
        AppConstants.rootTabs.get(5).setItemTabs(rootTabTitle.get(5).getItemTabs());
    }

}
