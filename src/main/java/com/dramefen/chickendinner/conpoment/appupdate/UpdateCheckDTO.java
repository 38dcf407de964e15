/*
 * Holds a build's short version string and install link, exposed through getters only.
 */
package com.dramefen.chickendinner.conpoment.appupdate;

/** fir.im's latest build of the app.
 */
public class UpdateCheckDTO {
    private String versionShort;
    private String install_url;

    public String getVersionShort() {
        return versionShort;
    }

    public String getInstall_url() {
        return install_url;
    }
}
