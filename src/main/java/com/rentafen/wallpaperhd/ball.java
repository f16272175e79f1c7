package com.rentafen.wallpaperhd;

/**
 * Parses a comma-separated config of at least 8 fields. Any rejected input leaves all numbers at 0
 * and both strings empty.
 */
public class ball {

    long silicon, violation, inserts, mini, staff, udayan;
    String baron, tape;

    public ball(String inputDetails) {
        // Spaces are stripped from each field. Example: "3, 10, 2, 1, 4, 60, Abc, x" gives silicon
        // 3, violation 10, inserts 2, mini 1, staff 4, udayan 60, baron "abc", tape "x".
        String[] result = inputDetails.split(",");
        if (result.length > 7) {
            // Fields 0 to 5 are checked as numbers before any is parsed.
            if (isNumeric(result[0].replace(" ", "")) &&
                    isNumeric(result[1].replace(" ", "")) &&
                    isNumeric(result[2].replace(" ", "")) &&
                    isNumeric(result[3].replace(" ", "")) &&
                    isNumeric(result[4].replace(" ", "")) &&
                    isNumeric(result[5].replace(" ", ""))) {
                this.silicon = Long.parseLong(result[0].replace(" ", ""));
                this.violation = Long.parseLong(result[1].replace(" ", ""));
                this.inserts = Long.parseLong(result[2].replace(" ", ""));
                this.mini = Long.parseLong(result[3].replace(" ", ""));
                this.staff = Long.parseLong(result[4].replace(" ", ""));
                // staff is raised to at least 1 on the parsed path. The fallback paths leave it at
                // 0.
                if (this.staff < 1) {
                    this.staff = 1L;
                }
                this.udayan = Long.parseLong(result[5].replace(" ", ""));
                this.baron = result[6].replace(" ", "").toLowerCase();
                this.tape = result[7].replace(" ", "");
            }else {
                this.silicon = 0L;
                this.violation = 0L;
                this.inserts = 0L;
                this.mini = 0L;
                this.staff = 0L;
                this.udayan = 0L;
                this.baron = "";
                this.tape = "";
            }
        } else {				this.silicon = 0L;
            this.violation = 0L;
            this.inserts = 0L;
            this.mini = 0L;
            this.staff = 0L;
            this.udayan = 0L;
            this.baron = "";
            this.tape = "";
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
