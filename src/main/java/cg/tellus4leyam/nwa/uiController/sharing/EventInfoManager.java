/*
 * Joins event fields into one string with the glue separator and splits such strings back; the
 * index constants name each field's position. One lazily created shared instance keeps the last
 * array it formatted.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

import android.text.TextUtils;

public class EventInfoManager {
    // positions of the fields inside the formatted event information
    public static final int EVENT_NAME = 0, EVENT_DURATION = 1,
            EVENT_START_DATE = 2, EVENT_MORE_INFO_LINK = 3, EVENT_PARTNERS = 4
            , EVENT_DESCRIPTION = 5, AUX_POI = 6, AUX_LAT = 7, AUX_LNG = 8;

    public static final String glue = "#~@sep##~";

    private static EventInfoManager instance;

    String[] rawInformation = new String[6];
    private EventInfoManager(){}

    public static EventInfoManager getInstance() {
        if (instance == null) {
            instance = new EventInfoManager();
        }
        return instance;
    }

    public String formatEventInfo(String[] information) {
        this.rawInformation = information;
        return TextUtils.join(glue, information);
    }

    public String[] parseEventInfo(String formattedInfo) {
        // Null input gives an empty array. String.split drops trailing empty fields, so the result
        // can be shorter than the array that was formatted.
        if (formattedInfo == null) return new String[0];
        return formattedInfo.split(glue);
    }
}
