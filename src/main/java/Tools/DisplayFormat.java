/*
 * Formats doubles as currency and percent strings, and rounds a double to two decimals by
 * formatting and then parsing it back.
 */
package Tools;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DisplayFormat implements Serializable {
    
    public String formatCurrency(double value){
        DecimalFormat Currency=new DecimalFormat("$0.00");
        return Currency.format(value);
    }
    
    public String formatPercent(double value){
        // The percent pattern multiplies by 100 before formatting, so 0.125 prints as "12.50%".
        DecimalFormat Currency=new DecimalFormat("0.00%");
        return Currency.format(value);
    }

    public double formatDoubleTwo(double value){
        // Locale.ROOT keeps the decimal separator a dot so parseDouble can read the text back;
        // 3.14159 formats as "3.14" and returns 3.14.
        DecimalFormat d = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Double.parseDouble(d.format(value));
    }
}
