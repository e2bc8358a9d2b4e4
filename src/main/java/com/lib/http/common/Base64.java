/*
 * Standard Base64 over the '+' and '/' alphabet: a static block fills a char-to-value decode table
 * and a value-to-char encode table, decode turns padded text into bytes, and encode turns bytes
 * into padded text. Decoding strips spaces, tabs, CR and LF, decodes each full group of four
 * chars, then handles the last group apart because it may hold one or two '=' pads. Invalid input
 * makes decode return null rather than throw. decode2 repeats decode step for step.
 */
package com.lib.http.common;

public final class Base64{
    /**
     * Indexed by character code, so only chars below 128 may be looked up; -1 marks a char outside
     * the alphabet, '=' included.
     */
    public static byte[] DECODE_TABLE = new byte[128];
    public static char[] ENCODE_TABLE = new char[64];

    static {
        // Every entry starts at -1 so that only the 64 alphabet chars set below get a value.
        for (int index = 0; index < 128; index++) {
            DECODE_TABLE[index] = -1;
        }

        // A–Z map to 0–25, a–z to 26–51 and 0–9 to 52–61, then '+' to 62 and '/' to 63.
        for (int index = 'Z'; index >= 'A'; index--) {
            DECODE_TABLE[index] = (byte) (index - 'A');
        }

        for (int index = 'z'; index >= 'a'; index--) {
            DECODE_TABLE[index] = (byte) (index - 'a' + 26);
        }

        for (int index = '9'; index >= '0'; index--) {
            DECODE_TABLE[index] = (byte) (index - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // Inverse of DECODE_TABLE: value n maps back to the char whose decode entry is n.
        for (int index = 0; index <= 25; index++) {
            ENCODE_TABLE[index] = (char) ('A' + index);
        }

        int base = 26;
        for (int index = 0; index <= 25; index++) {
            ENCODE_TABLE[base + index] = (char) ('a' + index);
        }

        base = 52;
        for (int index = 0; index <= 9; index++) {
            ENCODE_TABLE[base + index] = (char) ('0' + index);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static byte[] decode(String data) {
        if (data == null) {
            return null;
        }

        char[] dataChars = data.toCharArray();
        // Works on the copy from toCharArray, so the String is untouched; only the first dataLen
        // chars are meaningful afterwards.
        int dataLen = removeWhiteSpace(dataChars);
        // Whitespace-only input leaves dataLen 0, which passes this check and reaches the
        // empty-array return.
        if (dataLen % 4 != 0) {
            return null;
        }

        // Upper bound of three bytes per group; padding in the last group shrinks it. For "TWFu",
        // len is 3 and dataBlock 1, so the loop is skipped and the last-group code does all the
        // work.
        int len = (dataLen / 4) * 3;
        if (len == 0) {
            return new byte[0];
        }

        byte[] result = new byte[len];
        int dataBlock = len / 3;
        len = 0;
        int byteNdx = 0;
        int charNdx = 0;
        // All groups but the last, which may carry padding; after the loop len equals dataBlock -
        // 1 and byteNdx equals len * 3.
        for (; len < dataBlock - 1; len++) {
            char c1 = dataChars[charNdx++];
            char c2 = dataChars[charNdx++];
            char c3 = dataChars[charNdx++];
            char c4 = dataChars[charNdx++];
            // isData with one argument checks c1, and with more it checks only c2 to c4, so both
            // calls are needed to cover the group.
            if (!isData(c1) || !isData(c1, c2, c3, c4)) {
                return null;
            }
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            // Four 6-bit values make 24 bits, split into three bytes; since values are 0–63, b2 >>
            // 4 gives its top two bits, and >> binds tighter than &, so b3 >> 2 & 0xf is its top
            // four.
            result[byteNdx++] = (byte) (b1 << 2 | b2 >> 4);
            result[byteNdx++] = (byte) (((b2 & 0xf) << 4 | b3 >> 2 & 0xf));
            result[byteNdx++] = (byte) (b3 << 6 | b4);
        }

        char cc1 = dataChars[charNdx++];
        char cc2 = dataChars[charNdx++];
        if (!isData(cc1, cc2)) {
            return null;
        }

        byte b1 = DECODE_TABLE[cc1];
        byte b2 = DECODE_TABLE[cc2];
        char ccc1 = dataChars[charNdx++];
        char ccc2 = dataChars[charNdx++];
        if (!isData(ccc1, ccc2)) {
            if (isPad(ccc1) && isPad(ccc2)) {
                // 'xx==' yields one byte and is accepted only if the unused low four bits of the
                // second value are zero. For "TQ==", T is 19 and Q is 16, 16 & 0xf is 0, and 19 <<
                // 2 | 16 >> 4 gives 77, the byte 'M'.
                if ((b2 & 0xf) == 0) {
                    // A shorter array is needed because result was sized for three bytes in this
                    // group.
                    byte[] tmp = new byte[len * 3 + 1];
                    System.arraycopy(result, 0, tmp, 0, len * 3);
                    tmp[byteNdx] = (byte) (b1 << 2 | b2 >> 4);
                    return tmp;
                }
                return null;
            }

            // 'xxx=' yields two bytes and is accepted only if the low two bits of the third value
            // are zero.
            if (!isPad(ccc1) && isPad(ccc2)) {
                byte b3 = DECODE_TABLE[ccc1];
                if ((b3 & 0x3) == 0) {
                    byte[] byteArray = new byte[len * 3 + 2];
                    System.arraycopy(result, 0, byteArray, 0, len * 3);

                    byteArray[byteNdx++] = (byte) (b1 << 2 | b2 >> 4);
                    byteArray[byteNdx] =
                            (byte) (((b2 & 0xf) << 4 | b3 >> 2 & 0xf));
                    return byteArray;
                }
                return null;
            }
            return null;
        }

        byte b3 = DECODE_TABLE[ccc1];
        byte b4 = DECODE_TABLE[ccc2];
        result[byteNdx++] = (byte) (b1 << 2 | b2 >> 4);
        // b2 << 4 is not masked here, but the byte cast keeps only the low eight bits, which equal
        // (b2 & 0xf) << 4 for values 0–63.
        result[byteNdx++] = (byte) (b2 << 4 | b3 >> 2 & 0xf);
        result[byteNdx++] = (byte) (b3 << 6 | b4);
        return result;
    }

    public static byte[] decode2(String data) {
        if (data == null) {
            return null;
        }

        char[] dataChars = data.toCharArray();
        int dataLen = removeWhiteSpace(dataChars);
        if (dataLen % 4 != 0) {
            return null;
        }

        int len = (dataLen / 4) * 3;
        if (len == 0) {
            return new byte[0];
        }

        byte[] result = new byte[len];
        int dataBlock = len / 3;
        len = 0;
        int byteNdx = 0;
        int charNdx = 0;
        for (; len < dataBlock - 1; len++) {
            char c1 = dataChars[charNdx++];
            char c2 = dataChars[charNdx++];
            char c3 = dataChars[charNdx++];
            char c4 = dataChars[charNdx++];
            if (!isData(c1) || !isData(c1, c2, c3, c4)) {
                return null;
            }
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            result[byteNdx++] = (byte) (b1 << 2 | b2 >> 4);
            result[byteNdx++] = (byte) (((b2 & 0xf) << 4 | b3 >> 2 & 0xf));
            result[byteNdx++] = (byte) (b3 << 6 | b4);
        }

        char cc1 = dataChars[charNdx++];
        char cc2 = dataChars[charNdx++];
        if (!isData(cc1, cc2)) {
            return null;
        }

        byte b1 = DECODE_TABLE[cc1];
        byte b2 = DECODE_TABLE[cc2];
        char ccc1 = dataChars[charNdx++];
        char ccc2 = dataChars[charNdx++];
        if (!isData(ccc1, ccc2)) {
            if (isPad(ccc1) && isPad(ccc2)) {
                if ((b2 & 0xf) == 0) {
                    byte[] tmp = new byte[len * 3 + 1];
                    System.arraycopy(result, 0, tmp, 0, len * 3);
                    tmp[byteNdx] = (byte) (b1 << 2 | b2 >> 4);
                    return tmp;
                }
                return null;
            }

            if (!isPad(ccc1) && isPad(ccc2)) {
                byte b3 = DECODE_TABLE[ccc1];
                if ((b3 & 0x3) == 0) {
                    byte[] byteArray = new byte[len * 3 + 2];
                    System.arraycopy(result, 0, byteArray, 0, len * 3);

                    byteArray[byteNdx++] = (byte) (b1 << 2 | b2 >> 4);
                    byteArray[byteNdx] =
                            (byte) (((b2 & 0xf) << 4 | b3 >> 2 & 0xf));
                    return byteArray;
                }
                return null;
            }
            return null;
        }

        byte b3 = DECODE_TABLE[ccc1];
        byte b4 = DECODE_TABLE[ccc2];
        result[byteNdx++] = (byte) (b1 << 2 | b2 >> 4);
        result[byteNdx++] = (byte) (b2 << 4 | b3 >> 2 & 0xf);
        result[byteNdx++] = (byte) (b3 << 6 | b4);
        return result;
    }

    /**
     * Returns null for null and "" for an empty array; otherwise each started group of three bytes
     * gives four chars, so 4 bytes give 8 chars.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }

        int dataBitLen = data.length * 8;
        if (dataBitLen == 0) {
            return "";
        }

        int fewerThan24Bits = dataBitLen % 24;
        int dataBitBlockCnt = dataBitLen / 24;
        int byteArrayBlockCnt =
                fewerThan24Bits != 0 ? dataBitBlockCnt + 1 : dataBitBlockCnt;
        char[] encodedData = new char[byteArrayBlockCnt * 4];
        int encodedIndex = 0;
        int dataIndex = 0;
        for (int i = 0; i < dataBitBlockCnt; i++) {
            byte b1 = data[dataIndex++];
            byte b2 = data[dataIndex++];
            byte b3 = data[dataIndex++];

            byte l = (byte) (b2 & 0xf);
            byte k = (byte) (b1 & 0x3);

            // b1 >> 2 sign-extends a negative byte, so its top two bits come out as 1; XOR with
            // 0xc0 clears them and keeps val1 in 0–63. val2 (0–15) and val3 (0–3) are kept in
            // range the same way with 0xf0 and 0xfc.
            byte val1 = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1) >> 2 ^ 0xc0);


            byte val2 = ((b2 & 0x80) == 0) ? (byte) (b2 >> 4)
                    : (byte) ((b2) >> 4 ^ 0xf0);


            byte val3 = ((b3 & 0x80) == 0) ? (byte) (b3 >> 6)
                    : (byte) ((b3) >> 6 ^ 0xfc);


            encodedData[encodedIndex++] = ENCODE_TABLE[val1];

            // Second char takes the low two bits of b1 above the top four of b2; the third takes
            // the low four of b2 above the top two of b3; the fourth is the low six bits of b3.
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // One leftover byte gives two chars and '=='; two give three chars and '='. For the byte
        // 77, val1 is 19 ('T') and k << 4 is 16 ('Q'), so the result is "TQ==".
        if (fewerThan24Bits == 8) {
            byte b1 = data[dataIndex];
            byte k = (byte) (b1 & 0x3);

            byte val1 = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex++] = '=';
        } else if (fewerThan24Bits == 16) {
            byte b1 = data[dataIndex];
            byte b2 = data[dataIndex + 1];
            byte l = (byte) (b2 & 0xf);
            byte k = (byte) (b1 & 0x3);

            byte val1 = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2)
                    : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & 0x80) == 0) ? (byte) (b2 >> 4)
                    : (byte) ((b2) >> 4 ^ 0xf0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex++] = '=';
        }
        return new String(encodedData);
    }

    // 传入多个字符时只校验第一个之后的字符
    private static boolean isData(char first, char... c) {
        // Checking below 128 before indexing keeps non-ASCII chars from running past the 128-entry
        // table.
        if (c == null || c.length == 0) {
            return first < 128 && DECODE_TABLE[first] != -1;
        }

        for (char data : c) {
            if (data >= 128 || DECODE_TABLE[data] == -1) {
                return false;
            }
        }

        return true;
    }

    // 传入多个字符时只校验第一个之后的字符
    private static boolean isPad(char first, char... c) {
        if (c == null || c.length == 0) {
            return first == '=';
        }

        for (char data : c) {
            if (data != '=') {
                return false;
            }
        }

        return true;
    }

    private static boolean isWhiteSpace(char c) {
        // Space, carriage return, line feed and tab.
        return c == 32 || c == 13 || c == 10 || c == 9;
    }

    /**
     * Moves the non-whitespace chars to the front in place and returns their count; chars past
     * that count are stale leftovers. A null array gives 0.
     */
    private static int removeWhiteSpace(char[] data) {
        if (data == null) {
            return 0;
        }

        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhiteSpace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }
}
