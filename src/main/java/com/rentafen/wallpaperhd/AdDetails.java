package com.rentafen.wallpaperhd;

/**
 * Parses an ad line, a comma-separated list of at least 8 fields. Any rejected input leaves all
 * numbers at 0 and both strings empty.
 */
public class AdDetails {

    long dailyShowLimit, delayMillis, dailyClickLimit, minimumClicksAfterLaunch, clickSkipAfterFirstTime, plannedLimit;
    String adType, unitId;

    public AdDetails(String inputDetails) {
        // Spaces are stripped from each field. Example: "3, 10, 2, 1, 4, 60, Abc, x" gives
        // dailyShowLimit 3, delayMillis 10, dailyClickLimit 2, minimumClicksAfterLaunch 1,
        // clickSkipAfterFirstTime 4, plannedLimit 60, adType "abc", unitId "x".
        String[] result = inputDetails.split(",");
        if (result.length > 7) {
            // Fields 0 to 5 are checked as numbers before any is parsed.
            if (isNumeric(result[0].replace(" ", "")) &&
                    isNumeric(result[1].replace(" ", "")) &&
                    isNumeric(result[2].replace(" ", "")) &&
                    isNumeric(result[3].replace(" ", "")) &&
                    isNumeric(result[4].replace(" ", "")) &&
                    isNumeric(result[5].replace(" ", ""))) {
                this.dailyShowLimit = Long.parseLong(result[0].replace(" ", ""));
                this.delayMillis = Long.parseLong(result[1].replace(" ", ""));
                this.dailyClickLimit = Long.parseLong(result[2].replace(" ", ""));
                this.minimumClicksAfterLaunch = Long.parseLong(result[3].replace(" ", ""));
                this.clickSkipAfterFirstTime = Long.parseLong(result[4].replace(" ", ""));
                // clickSkipAfterFirstTime is raised to at least 1 on the parsed path. The fallback
                // paths leave it at 0.
                if (this.clickSkipAfterFirstTime < 1) {
                    this.clickSkipAfterFirstTime = 1L;
                }
                this.plannedLimit = Long.parseLong(result[5].replace(" ", ""));
                this.adType = result[6].replace(" ", "").toLowerCase();
                this.unitId = result[7].replace(" ", "");
            }else {
                this.dailyShowLimit = 0L;
                this.delayMillis = 0L;
                this.dailyClickLimit = 0L;
                this.minimumClicksAfterLaunch = 0L;
                this.clickSkipAfterFirstTime = 0L;
                this.plannedLimit = 0L;
                this.adType = "";
                this.unitId = "";
            }
        } else {				this.dailyShowLimit = 0L;
            this.delayMillis = 0L;
            this.dailyClickLimit = 0L;
            this.minimumClicksAfterLaunch = 0L;
            this.clickSkipAfterFirstTime = 0L;
            this.plannedLimit = 0L;
            this.adType = "";
            this.unitId = "";
        }
    }

    /**
     * True only when str parses as a long. Empty text, decimals and values beyond the long range
     * give false.
     */
    public boolean isNumeric(String str){
        try{
            Long.parseLong(str);
        }
        catch(NumberFormatException e){
            return false;
        }
        return true;
    }
}
