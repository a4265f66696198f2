/*
 * Builds a fixed lookup table that gives each of 118 filter types a distinct integer code from 1
 * to 118, stored at a hard-coded slot of an int array whose length equals the number of FilterType
 * constants. The table is filled once, in the static initializer, when the class is first
 * initialized. Each entry sits in its own try block that names one FilterType constant and then
 * writes one slot, so a constant that is absent at run time costs only that one entry. Slots that
 * no block writes keep Java's default value of 0, so a 0 in the table means no code was assigned.
 */
package app.blend;

/**
 * Loading this class runs the static block below. Class initialization is serialized by the JVM,
 * so another thread that reads typeCodes sees it only after every block has run.
 */
public class FilterTypeIndex {


        // Case codes for each filter type, indexed by the type's ordinal
        public static final int[] typeCodes = new int[FilterType.values().length];

        static {
            // The array length comes from FilterType.values().length, but the slots written below
            // are literals that reach 134, so FilterType needs at least 135 constants. With fewer,
            // the first out-of-range store throws ArrayIndexOutOfBoundsException, which these
            // catch clauses do not handle, and class initialization then fails with
            // ExceptionInInitializerError. The slot is a literal, not t.ordinal(), so it matches a
            // constant only while the enum's order matches these numbers.
            try {
                // Naming the constant resolves FilterType.NORMAL. If the enum on the class path
                // has no such constant, NoSuchFieldError is thrown here, before the store on the
                // next line. The empty catch then leaves slot 88 at 0 and moves on to the next
                // block. The local t exists only to force that resolution.
                FilterType t = FilterType.NORMAL;
                // NORMAL takes code 1 at slot 88. The ACV_ entries that follow take codes 2 to 47
                // at slots 89 to 134, one code per block in the order they are listed.
                typeCodes[88] = 1;
            } catch(NoSuchFieldError e) {
            }
            try {
                // The blocks are independent: an error caught in one does not skip the ones after
                // it, so a single missing constant leaves exactly one slot at 0.
                FilterType t = FilterType.ACV_afterglow;
                typeCodes[89] = 2;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_alice_in_wonderland;
                typeCodes[90] = 3;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_ambers;
                typeCodes[91] = 4;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_august_march;
                typeCodes[92] = 5;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_aurora;
                typeCodes[93] = 6;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_blood_orange;
                typeCodes[94] = 7;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_blue_poppies;
                typeCodes[95] = 8;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_blue_yellow_field;
                typeCodes[96] = 9;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_carousel;
                typeCodes[97] = 10;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_cold_desert;
                typeCodes[98] = 11;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_cold_heart;
                typeCodes[99] = 12;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_daisyspell;
                typeCodes[100] = 13;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_digital_film;
                typeCodes[101] = 14;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_documentary;
                typeCodes[102] = 15;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_electric;
                typeCodes[103] = 16;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_ghosts_in_your_head;
                typeCodes[104] = 17;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_good_luck_charm;
                // Here the slots run backwards. ACV_good_luck_charm writes slot 106 with code 18,
                // and the next block writes slot 105 with code 19. Codes follow the order of the
                // blocks, while slots follow their own fixed numbering. Swapping the two slot
                // literals would give each constant the other's code.
                typeCodes[106] = 18;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_goldvase;
                typeCodes[105] = 19;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_green_envy;
                typeCodes[107] = 20;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_humming_bees;
                typeCodes[108] = 21;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_hummingbirds;
                typeCodes[109] = 22;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_kiss_kiss;
                typeCodes[110] = 23;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_left_hand_blues;
                typeCodes[111] = 24;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_light_parades;
                typeCodes[112] = 25;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_lullabye;
                typeCodes[113] = 26;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_midnight_hour;
                typeCodes[114] = 27;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_moth_wings;
                typeCodes[115] = 28;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_old_postcards;
                typeCodes[116] = 29;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_old_postcards_ii;
                typeCodes[117] = 30;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_peacock_feathers;
                typeCodes[118] = 31;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_pistol;
                typeCodes[119] = 32;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_ragdoll;
                typeCodes[120] = 33;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_rivers_and_rain;
                typeCodes[121] = 34;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_rose_thorns_one;
                typeCodes[122] = 35;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_rose_thorns_two;
                typeCodes[123] = 36;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_set_you_free;
                typeCodes[124] = 37;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_snow_white;
                typeCodes[125] = 38;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_sparks;
                typeCodes[126] = 39;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_toes_in_the_ocean;
                typeCodes[127] = 40;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_twin_lungs;
                typeCodes[128] = 41;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_tz_curves_s;
                typeCodes[129] = 42;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_wild_at_heart;
                typeCodes[130] = 43;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_window_warmth;
                typeCodes[131] = 44;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_lemonpell;
                typeCodes[132] = 45;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_oldpoppy;
                typeCodes[133] = 46;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.ACV_ivorybow;
                // ACV_ivorybow fills slot 134, the highest slot written anywhere in the table, and
                // that is what sets the minimum array length of 135.
                typeCodes[134] = 47;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.CONTRAST;
                // From here the slots restart at 0. CONTRAST writes slot 0 with code 48, so the
                // code count carries on from the last ACV entry (47) rather than starting again at
                // 1. No code repeats across the table, so each value from 1 to 118 identifies
                // exactly one slot.
                typeCodes[0] = 48;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.GAMMA;
                // GAMMA jumps to slot 9 while the codes keep rising by one. For example, GAMMA
                // gets 49 at slot 9 and INVERT gets 50 at slot 11, while BRIGHTNESS, listed later,
                // gets 53 at slot 10.
                typeCodes[9] = 49;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.INVERT;
                typeCodes[11] = 50;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.PIXELATION;
                typeCodes[13] = 51;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.HUE;
                typeCodes[12] = 52;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BRIGHTNESS;
                typeCodes[10] = 53;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.GRAYSCALE;
                typeCodes[1] = 54;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.SEPIA;
                typeCodes[3] = 55;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.SHARPEN;
                // SHARPEN at slot 2 gets 56, even though GRAYSCALE at slot 1 got 54 and SEPIA at
                // slot 3 got 55 before it. A code is tied to the block's position in this list,
                // not to its slot.
                typeCodes[2] = 56;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.SOBEL_EDGE_DETECTION;
                typeCodes[4] = 57;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.THREE_X_THREE_CONVOLUTION;
                typeCodes[5] = 58;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.EMBOSS;
                typeCodes[7] = 59;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.POSTERIZE;
                typeCodes[8] = 60;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.FILTER_GROUP;
                // FILTER_GROUP is listed after POSTERIZE yet takes slot 6, filling the gap between
                // THREE_X_THREE_CONVOLUTION at 5 and EMBOSS at 7. After this block, slots 0 to 13
                // have all been written.
                typeCodes[6] = 61;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.SATURATION;
                typeCodes[14] = 62;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.EXPOSURE;
                typeCodes[15] = 63;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.HIGHLIGHT_SHADOW;
                typeCodes[16] = 64;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.MONOCHROME;
                typeCodes[17] = 65;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.OPACITY;
                typeCodes[18] = 66;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.RGB;
                typeCodes[19] = 67;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.WHITE_BALANCE;
                typeCodes[20] = 68;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.VIGNETTE;
                typeCodes[21] = 69;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_DIFFERENCE;
                // The BLEND_ group covers slots 22 to 45 with codes 70 to 93, but not in slot
                // order. BLEND_DIFFERENCE at slot 25 comes first with 70, and BLEND_SOURCE_OVER at
                // 28 gets 71. The list then returns to slot 22 with code 72 and fills the rest in
                // rising order.
                typeCodes[25] = 70;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_SOURCE_OVER;
                typeCodes[28] = 71;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_COLOR_BURN;
                typeCodes[22] = 72;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_COLOR_DODGE;
                typeCodes[23] = 73;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_DARKEN;
                typeCodes[24] = 74;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_DISSOLVE;
                typeCodes[26] = 75;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_EXCLUSION;
                typeCodes[27] = 76;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_HARD_LIGHT;
                typeCodes[29] = 77;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_LIGHTEN;
                typeCodes[30] = 78;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_ADD;
                typeCodes[31] = 79;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_DIVIDE;
                typeCodes[32] = 80;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_MULTIPLY;
                typeCodes[33] = 81;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_OVERLAY;
                typeCodes[34] = 82;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_Screen;
                typeCodes[35] = 83;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_ALPHA;
                typeCodes[36] = 84;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_COLOR;
                typeCodes[37] = 85;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_HUE;
                typeCodes[38] = 86;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_SATURATION;
                typeCodes[39] = 87;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_LUMINOSITY;
                typeCodes[40] = 88;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_LINEAR_BURN;
                typeCodes[41] = 89;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_SOFT_LIGHT;
                typeCodes[42] = 90;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_SUBTRACT;
                typeCodes[43] = 91;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_CHROMA_KEY;
                typeCodes[44] = 92;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BLEND_NORMAL;
                // BLEND_NORMAL, with code 93 at slot 45, is a separate constant from NORMAL, with
                // code 1 at slot 88. Each has its own block, so either one can be missing without
                // affecting the other.
                typeCodes[45] = 93;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.LOOKUP_AMATORKA;
                // From LOOKUP_AMATORKA onward, slots and codes rise together by one. Code minus
                // slot stays at 48 from slot 46 with code 94 through LEVELS_FILTER_MIN at slot 67
                // with code 115.
                typeCodes[46] = 94;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.GAUSSIAN_BLUR;
                typeCodes[47] = 95;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.CROSSHATCH;
                typeCodes[48] = 96;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BOX_BLUR;
                typeCodes[49] = 97;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.CGA_COLORSPACE;
                typeCodes[50] = 98;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.DILATION;
                typeCodes[51] = 99;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.KUWAHARA;
                typeCodes[52] = 100;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.RGB_DILATION;
                typeCodes[53] = 101;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.SKETCH;
                typeCodes[54] = 102;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.TOON;
                typeCodes[55] = 103;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.SMOOTH_TOON;
                typeCodes[56] = 104;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BULGE_DISTORTION;
                typeCodes[57] = 105;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.GLASS_SPHERE;
                typeCodes[58] = 106;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.HAZE;
                typeCodes[59] = 107;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.LAPLACIAN;
                typeCodes[60] = 108;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.NON_MAXIMUM_SUPPRESSION;
                typeCodes[61] = 109;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.SPHERE_REFRACTION;
                typeCodes[62] = 110;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.SWIRL;
                typeCodes[63] = 111;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.WEAK_PIXEL_INCLUSION;
                typeCodes[64] = 112;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.FALSE_COLOR;
                typeCodes[65] = 113;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.COLOR_BALANCE;
                typeCodes[66] = 114;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.LEVELS_FILTER_MIN;
                typeCodes[67] = 115;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.HALFTONE;
                // HALFTONE takes slot 69 with code 116, and BILATERAL_BLUR, listed after it, takes
                // slot 68 with code 117. These two are the only entries in this run where code
                // minus slot is not 48 (47 and 49).
                typeCodes[69] = 116;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.BILATERAL_BLUR;
                typeCodes[68] = 117;
            } catch(NoSuchFieldError e) {
            }
            try {
                FilterType t = FilterType.TRANSFORM2D;
                // TRANSFORM2D is the last entry, with code 118 at slot 70. No block writes slots
                // 71 to 87, so those keep 0, the same value a slot holds when its constant is
                // missing at run time. Any slot past 134 also stays 0.
                typeCodes[70] = 118;
            } catch(NoSuchFieldError e) {
            }
        }
}
