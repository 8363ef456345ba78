/*
 * Wraps a key code held as a long and defines named long constants for common navigation and
 * editing keys, each built by KeyFactory.key from an integer code. Two KeyCode instances are equal
 * exactly when their code values match, and hashCode and toString also read only that value. The
 * static initializer runs once, when the class is first loaded, and assigns every constant before
 * any of them can be read.
 */
package app.keys;

import app.compose.HashCombiner;
import app.input.KeyFactory;

public final class KeyCode {
    public static final int STABILITY;
    public static final long KEYCODE_BACK;
    /**
     * The only instance state: equals, hashCode and toString all derive from this value.
     */
    public final long code;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    public static final long TAB;

    static {
        STABILITY = 0;
        KeyFactory.key(0);
        KeyFactory.key(1);
        KeyFactory.key(2);
        KeyFactory.key(3);
        // 4 is Android's KeyEvent code for the Back key.
        KEYCODE_BACK = KeyFactory.key(4);
        HashCombiner.combine(259, 260, 261, 262, 263);
        HashCombiner.combine(280, 281, 282, 283, 5);
        KeyFactory.key(6);
        // 19 to 23 are the D-pad up, down, left, right and center codes in Android's KeyEvent
        // numbering.
        DPAD_UP = KeyFactory.key(19);
        DPAD_DOWN = KeyFactory.key(20);
        DPAD_LEFT = KeyFactory.key(21);
        DPAD_RIGHT = KeyFactory.key(22);
        DPAD_CENTER = KeyFactory.key(23);
        HashCombiner.combine(268, 269, 270, 271, 24);
        HashCombiner.combine(25, 26, 27, 28, 7);
        HashCombiner.combine(8, 9, 10, 11, 12);
        HashCombiner.combine(13, 14, 15, 16, 81);
        HashCombiner.combine(69, 17, 70, 18, 29);
        HashCombiner.combine(30, 31, 32, 33, 34);
        HashCombiner.combine(35, 36, 37, 38, 39);
        HashCombiner.combine(40, 41, 42, 43, 44);
        HashCombiner.combine(45, 46, 47, 48, 49);
        HashCombiner.combine(50, 51, 52, 53, 54);
        HashCombiner.combine(55, 56, 57, 58, 59);
        KeyFactory.key(60);
        // 61 is the Tab key in KeyEvent numbering.
        TAB = KeyFactory.key(61);
        KeyFactory.key(62);
        KeyFactory.key(63);
        KeyFactory.key(64);
        KeyFactory.key(65);
        // 66 is the Enter key code.
        ENTER = KeyFactory.key(66);
        KeyFactory.key(67);
        KeyFactory.key(112);
        // 111 is the Escape key code.
        ESCAPE = KeyFactory.key(111);
        HashCombiner.combine(113, 114, 115, 116, 117);
        HashCombiner.combine(118, 119, 120, 121, 122);
        HashCombiner.combine(123, 124, 277, 278, 279);
        HashCombiner.combine(68, 71, 72, 76, 73);
        HashCombiner.combine(74, 75, 77, 78, 79);
        KeyFactory.key(80);
        KeyFactory.key(82);
        KeyFactory.key(83);
        KeyFactory.key(84);
        // 92 and 93 are the Page Up and Page Down key codes.
        PAGE_UP = KeyFactory.key(92);
        PAGE_DOWN = KeyFactory.key(93);
        HashCombiner.combine(94, 95, 96, 97, 98);
        HashCombiner.combine(99, 100, 101, 102, 103);
        HashCombiner.combine(104, 105, 106, 107, 108);
        HashCombiner.combine(109, 110, 188, 189, 190);
        HashCombiner.combine(191, 192, 193, 194, 195);
        HashCombiner.combine(196, 197, 198, 199, 200);
        HashCombiner.combine(201, 202, 203, 125, 131);
        HashCombiner.combine(132, 133, 134, 135, 136);
        HashCombiner.combine(137, 138, 139, 140, 141);
        HashCombiner.combine(142, 143, 144, 145, 146);
        HashCombiner.combine(147, 148, 149, 150, 151);
        HashCombiner.combine(152, 153, 154, 155, 156);
        KeyFactory.key(157);
        KeyFactory.key(158);
        KeyFactory.key(159);
        // 160 is the numeric keypad Enter, which is a separate code from the main Enter at 66.
        NUMPAD_ENTER = KeyFactory.key(160);
        HashCombiner.combine(161, 162, 163, 126, 127);
        HashCombiner.combine(85, 86, 130, 87, 88);
        HashCombiner.combine(89, 90, 128, 222, 129);
        HashCombiner.combine(226, 272, 273, 274, 275);
        HashCombiner.combine(91, 164, 165, 166, 167);
        HashCombiner.combine(168, 169, 170, 171, 172);
        HashCombiner.combine(173, 174, 175, 176, 177);
        HashCombiner.combine(178, 179, 180, 181, 182);
        HashCombiner.combine(183, 184, 185, 186, 187);
        HashCombiner.combine(204, 205, 206, 207, 208);
        HashCombiner.combine(209, 210, 211, 212, 213);
        HashCombiner.combine(214, 215, 216, 217, 218);
        HashCombiner.combine(219, 220, 221, 223, 224);
        HashCombiner.combine(276, 225, 229, 230, 231);
        HashCombiner.combine(232, 233, 234, 235, 236);
        HashCombiner.combine(237, 238, 239, 240, 241);
        HashCombiner.combine(242, 243, 244, 245, 246);
        HashCombiner.combine(247, 248, 249, 250, 251);
        HashCombiner.combine(252, 253, 254, 255, 256);
        HashCombiner.combine(257, 258, 264, 265, 266);
        HashCombiner.combine(267, 284, 285, 286, 287);
        KeyFactory.key(288);
    }

    /**
     * Accepts any long without checks.
     */
    public KeyCode(long code) {
        this.code = code;
    }

    /**
     * Compares two raw code values directly, without creating KeyCode objects. The result matches
     * equals on two instances that hold those codes.
     */
    public static final boolean sameCode(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns false for null and for any non-KeyCode, including a boxed Long holding the same
        // number.
        return (obj instanceof KeyCode) && this.code == ((KeyCode) obj).code;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. Equal codes therefore always give equal
        // hashes, as the equals contract requires.
        return Long.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // For example, a code of 66 prints as "Key code: 66".
        return "Key code: " + this.code;
    }
}
