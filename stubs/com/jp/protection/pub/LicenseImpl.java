// Stand-in for the licensing library's public API, which can't be had here: names the codes of a
// licence from small tables of its own.
package com.jp.protection.pub;

public class LicenseImpl {

    private static final String[] LICENSE_TYPES = {"Evaluation", "Personal", "Standard", "Commercial", "Site"};
    private static final String[] USER_LICENSING_MODELS = {"Per computer", "Per user", "Concurrent users"};

    public static String getLicenseTypeStr(int aLicenseType) {
        return getName(LICENSE_TYPES, aLicenseType);
    }

    public static String getUserLicensingModelStr(int aUserLicensingModel) {
        return getName(USER_LICENSING_MODELS, aUserLicensingModel);
    }

    private static String getName(String[] aNames, int aCode) {
        return ((aCode >= 0) && (aCode < aNames.length)) ? aNames[aCode] : "Unknown (" + aCode + ")";
    }
}
