/*
 * Builds the rows of the ASCII table, one per code from 0 to 127. Each row holds the code in
 * decimal, binary, octal and upper-case hex with no leading zeros, plus a label that is either a
 * control-code name or the character itself as HTML text.
 */
package bd.parvez.utils;

import bd.parvez.models.ASCII;

import java.util.ArrayList;

/**
 * The 128 ASCII codes. The character is kept as HTML text, since ASCIIAdapter shows it through
 * Html.fromHtml.
 */
public class ASCIIList {

    private static final String[] CONTROL = {"NUL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK", "BEL",
            "BS", "HT", "LF", "VT", "FF", "CR", "SO", "SI", "DLE", "DC1", "DC2", "DC3", "DC4", "NAK",
            "SYN", "ETB", "CAN", "EM", "SUB", "ESC", "FS", "GS", "RS", "US"};

    public ArrayList<ASCII> getASCIIList() {
        ArrayList<ASCII> list = new ArrayList<>();
        for (int i = 0; i < 128; i++) {
            ASCII ascii = new ASCII();
            ascii.setDecimal(String.valueOf(i));
            // There is no zero padding, so 65 gives "1000001" and 0 gives "0".
            ascii.setBinary(Integer.toBinaryString(i));
            ascii.setOctal(Integer.toOctalString(i));
            ascii.setHexadecimal(Integer.toHexString(i).toUpperCase());
            ascii.setCha(getCharacter(i));
            list.add(ascii);
        }
        return list;
    }

    // Control codes by name, and characters HTML would swallow as entities
    private String getCharacter(int code) {
        // CONTROL holds 32 names, so the codes 0 to 31 index it directly; for example, 10 gives
        // "LF".
        if (code < CONTROL.length)
            return CONTROL[code];
        // Each char constant is compared as its int code, so ' ' matches 32 and '<' matches 60.
        switch (code) {
            case ' ':
                return "SP";
            case '<':
                return "&lt;";
            case '>':
                return "&gt;";
            case '&':
                return "&amp;";
            // 127 is not printable, so it gets a name just as the codes below 32 do.
            case 127:
                return "DEL";
            default:
                return String.valueOf((char) code);
        }
    }
}
