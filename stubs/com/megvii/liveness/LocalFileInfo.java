// Stand-in for Megvii MegLive (not served here): the files a detection left on the device.
package com.megvii.liveness;

public class LocalFileInfo {
    public String filePath;
    public String screenFilePath;
}
