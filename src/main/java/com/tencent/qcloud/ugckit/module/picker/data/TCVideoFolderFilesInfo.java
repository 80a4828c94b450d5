/*
 * Holds one folder's name together with the list of media entries found in it; the setter and
 * getter pass the same list reference, without copying it.
 */
package com.tencent.qcloud.ugckit.module.picker.data;

import java.util.ArrayList;

/**
 * 视频文件夹实体
 */

public class TCVideoFolderFilesInfo {
    private String foldername;
    private ArrayList<TCVideoFileInfo> videoData;

    public String getFoldername() {
        return foldername;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public ArrayList<TCVideoFileInfo> getVideoData() {
        return videoData;
    }

    public void setVideoData(ArrayList<TCVideoFileInfo> videoData) {
        this.videoData = videoData;
    }
}
