package com.zenbetro.filepicker.util;

import android.content.Context;
import android.os.Environment;

import com.zenbetro.filepicker.model.BreadModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Path helpers of the file picker: the storage roots of the device, their display names, the
 * breadcrumbs of a folder and file-type matching. Storage roots are kept without a trailing
 * separator; folders handed to the picker end with one.
 */
public class FileUtils {

    private static final String INTERNAL_NAME = "内部存储";
    private static final String SD_CARD_NAME = "SD卡";

    /**
     * The primary storage first, then every removable volume the app can see.
     */
    public static List<String> getAllSdPaths(Context context) {
        List<String> paths = new ArrayList<>();
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        File[] appDirs = context.getExternalFilesDirs(null);
        if (appDirs != null) {
            for (File appDir : appDirs) {
                if (appDir == null) {
                    continue;
                }
                String path = appDir.getAbsolutePath();
                int cut = path.indexOf("/Android/data");
                if (cut > 0) {
                    String root = path.substring(0, cut);
                    if (!paths.contains(root)) {
                        paths.add(root);
                    }
                }
            }
        }
        return paths;
    }

    /**
     * Display names in the order of sdPaths: the internal storage, then "SD卡", "SD卡2" ...
     */
    public static List<String> getAllSdCardList(List<String> sdPaths) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sdPaths.size(); i++) {
            names.add(nameOfRoot(i));
        }
        return names;
    }

    private static String nameOfRoot(int index) {
        if (index == 0) {
            return INTERNAL_NAME;
        }
        return index == 1 ? SD_CARD_NAME : SD_CARD_NAME + index;
    }

    /**
     * The folder (with trailing separator) of the storage shown under name.
     */
    public static String getChangeSdCard(String name, List<String> sdPaths) {
        List<String> names = getAllSdCardList(sdPaths);
        int index = names.indexOf(name);
        String root = index >= 0 ? sdPaths.get(index) : sdPaths.get(0);
        return root + File.separator;
    }

    /**
     * Index of the (longest) storage root that holds path, or -1.
     */
    private static int rootIndexOf(List<String> sdPaths, String path) {
        int found = -1;
        for (int i = 0; i < sdPaths.size(); i++) {
            String root = sdPaths.get(i);
            if ((path.equals(root) || path.startsWith(root + File.separator))
                    && (found < 0 || root.length() > sdPaths.get(found).length())) {
                found = i;
            }
        }
        return found;
    }

    /**
     * Breadcrumbs of path: the storage name, then one crumb per folder below the storage root. A
     * path outside every storage root gives one crumb per folder from the file-system root.
     */
    public static List<BreadModel> getBreadModeListFromPath(List<String> sdPaths, String path) {
        List<BreadModel> crumbs = new ArrayList<>();
        String clean = trimSeparator(path);
        int index = rootIndexOf(sdPaths, clean);
        String rest;
        if (index >= 0) {
            crumbs.add(new BreadModel(nameOfRoot(index)));
            rest = clean.substring(sdPaths.get(index).length());
        } else {
            crumbs.add(new BreadModel(File.separator));
            rest = clean;
        }
        for (String part : rest.split(File.separator)) {
            if (!part.isEmpty()) {
                crumbs.add(new BreadModel(part));
            }
        }
        return crumbs;
    }

    /**
     * The folder (with trailing separator) that the crumb at position stands for.
     */
    public static String getBreadModelListByPosition(List<String> sdPaths, List<BreadModel> crumbs, int position) {
        StringBuilder path = new StringBuilder();
        String first = crumbs.get(0).getCurName();
        int index = getAllSdCardList(sdPaths).indexOf(first);
        if (index >= 0) {
            path.append(sdPaths.get(index));
        }
        for (int i = 1; i <= position && i < crumbs.size(); i++) {
            path.append(File.separator).append(crumbs.get(i).getCurName());
        }
        return path.append(File.separator).toString();
    }

    /**
     * False when folder is a storage root (there is nowhere further up to go).
     */
    public static boolean canBackParent(String folder, List<String> sdPaths) {
        String clean = trimSeparator(folder);
        if (clean.isEmpty()) {
            return false;
        }
        for (String root : sdPaths) {
            if (trimSeparator(root).equals(clean)) {
                return false;
            }
        }
        return new File(clean).getParentFile() != null;
    }

    private static String trimSeparator(String path) {
        String clean = path;
        while (clean.length() > 1 && clean.endsWith(File.separator)) {
            clean = clean.substring(0, clean.length() - 1);
        }
        return clean;
    }

    /**
     * The text after the last dot of name, or "" when there is none.
     */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * True when types is empty (all files) or name ends with one of them; a type may be given with
     * or without its dot, in any case, and empty types are ignored.
     */
    public static boolean matchesTypes(String name, String[] types) {
        boolean any = false;
        String extension = getExtension(name).toLowerCase(Locale.ROOT);
        if (types != null) {
            for (String type : types) {
                if (type == null || type.trim().isEmpty()) {
                    continue;
                }
                any = true;
                String wanted = type.trim().toLowerCase(Locale.ROOT);
                if (wanted.startsWith(".")) {
                    wanted = wanted.substring(1);
                }
                if (extension.equals(wanted)) {
                    return true;
                }
            }
        }
        return !any;
    }

    /**
     * Deletes a file, or a folder with everything in it; true when it is gone.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
