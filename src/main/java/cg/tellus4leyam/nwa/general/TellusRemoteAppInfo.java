package cg.tellus4leyam.nwa.general;

/**
 * The "appInfo" node of the realtime database: the version code of the latest release. AppHome
 * asks for an update when it is newer than the installed one.
 */
public class TellusRemoteAppInfo {
    private int versionCode;

    public TellusRemoteAppInfo() { }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
