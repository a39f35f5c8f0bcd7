// Stand-in for Tencent TUIKit (TIMCommon FileProvider): the AndroidX FileProvider under TUIKit's name.
package com.tencent.qcloud.tuikit.timcommon.util;

public class FileProvider extends androidx.core.content.FileProvider {
}
