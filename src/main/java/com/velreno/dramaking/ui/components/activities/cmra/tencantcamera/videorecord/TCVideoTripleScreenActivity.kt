// Stand-in for the Tencent UGC three-screen record screen (the video SDK and a camera are not available
// here): the same as the duet stand-in TCVideoFollowRecordActivity (extra "key_video_editer_path").
package com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord

class TCVideoTripleScreenActivity : TCVideoFollowRecordActivity()
