/*
 * Holds the newest release details read from a reply; it has no logic of its own.
 */
package com.fenveno.homestay.bean;

/**
 * The newest app release: version_code to compare with the installed one, the name and notes to show,
 * and the package url.
 */
public class AppLatestVersion {

    /**
     * An int, so it stays 0 when the reply lacks it.
     */
    private int version_code;
    private String version_name;
    private String description;
    private String url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
