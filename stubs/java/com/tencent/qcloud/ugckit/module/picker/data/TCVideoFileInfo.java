// Stand-in for Tencent UGCKit's TCVideoFileInfo (com.tencent.qcloud.ugckit; not served), for runs and tests of
// this project: the picker's file entry, used here only as the element type of TCVideoFolderFilesInfo's list.
package com.tencent.qcloud.ugckit.module.picker.data;

public class TCVideoFileInfo {
}
