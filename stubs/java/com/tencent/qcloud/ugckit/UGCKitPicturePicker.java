// Stand-in for Tencent UGCKit's UGCKitPicturePicker (com.tencent.qcloud.ugckit; not served), for runs and tests of
// this project: setNewList makes the chosen folder's files the picker's list.
package com.tencent.qcloud.ugckit;

import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFolderFilesInfo;

import java.util.ArrayList;

public class UGCKitPicturePicker {
    private ArrayList<TCVideoFileInfo> list = new ArrayList<>();

    public void setNewList(TCVideoFolderFilesInfo folder) {
        list = folder.getVideoData();
    }
}
