/*
 * Holds a fixed lookup table of 82 rows, each pairing a 64-bit mantissa with a binary and a
 * decimal exponent. Rows are sorted by decimal exponent, which rises in steps of exactly 8 from
 * -308 to 340, so a row can be found by arithmetic rather than by search. The binary exponent
 * rises alongside it by 26 or 27 per row. The array and its entries are static and shared by every
 * caller, and nothing here changes them.
 */
package app.numeric;

public final class ScaleTable {
    /**
     * To index by decimal exponent d, use (d + 308) / 8. This is exact only when d is -308 plus a
     * multiple of 8 and lies within -308..340. Example: d = 4 gives (4 + 308) / 8 = 39, the row
     * with binary exponent -50; d = -308 gives 0 and d = 340 gives 81, the last index. A d outside
     * that range gives an index below 0 or above 81, which throws ArrayIndexOutOfBoundsException.
     */
    public static final ScaleEntry entries[] = {
            new ScaleEntry(-1865951482774665761L, (short) -1087, (short) -308),
            new ScaleEntry(-6093090917745768758L, (short) -1060, (short) -300),
            new ScaleEntry(-38366372719436721L, (short) -1034, (short) -292),
            new ScaleEntry(-4731433901725329908L, (short) -1007, (short) -284),
            new ScaleEntry(-8228041688891786180L, (short) -980, (short) -276),
            new ScaleEntry(-3219690930897053053L, (short) -954, (short) -268),
            new ScaleEntry(-7101705404292871755L, (short) -927, (short) -260),
            new ScaleEntry(-1541319077368263733L, (short) -901, (short) -252),
            new ScaleEntry(-5851220927660403859L, (short) -874, (short) -244),
            new ScaleEntry(-9062348037703676329L, (short) -847, (short) -236),
            new ScaleEntry(-4462904269766699465L, (short) -821, (short) -228),
            new ScaleEntry(-8027971522334779313L, (short) -794, (short) -220),
            new ScaleEntry(-2921563150702462265L, (short) -768, (short) -212),
            new ScaleEntry(-6879582898840692748L, (short) -741, (short) -204),
            new ScaleEntry(-1210330751515841307L, (short) -715, (short) -196),
            new ScaleEntry(-5604615407819967858L, (short) -688, (short) -188),
            new ScaleEntry(-8878612607581929669L, (short) -661, (short) -180),
            new ScaleEntry(-4189117143640191558L, (short) -635, (short) -172),
            new ScaleEntry(-7823984217374209642L, (short) -608, (short) -164),
            new ScaleEntry(-2617598379430861436L, (short) -582, (short) -156),
            new ScaleEntry(-6653111496142234890L, (short) -555, (short) -148),
            new ScaleEntry(-872862063775190746L, (short) -529, (short) -140),
            new ScaleEntry(-5353181642124984136L, (short) -502, (short) -132),
            new ScaleEntry(-8691279853972075893L, (short) -475, (short) -124),
            new ScaleEntry(-3909969587797413805L, (short) -449, (short) -116),
            new ScaleEntry(-7616003081050118571L, (short) -422, (short) -108),
            new ScaleEntry(-2307682335666372931L, (short) -396, (short) -100),
            new ScaleEntry(-6422206049907525489L, (short) -369, (short) -92),
            new ScaleEntry(-528786136287117932L, (short) -343, (short) -84),
            new ScaleEntry(-5096825099203863601L, (short) -316, (short) -76),
            new ScaleEntry(-8500279345513818773L, (short) -289, (short) -68),
            new ScaleEntry(-3625356651333078602L, (short) -263, (short) -60),
            new ScaleEntry(-7403949918844649556L, (short) -236, (short) -52),
            new ScaleEntry(-1991698500497491194L, (short) -210, (short) -44),
            new ScaleEntry(-6186779746782440749L, (short) -183, (short) -36),
            new ScaleEntry(-177973607073265138L, (short) -157, (short) -28),
            new ScaleEntry(-4835449396872013077L, (short) -130, (short) -20),
            new ScaleEntry(-8305539271883716404L, (short) -103, (short) -12),
            new ScaleEntry(-3335171328526686932L, (short) -77, (short) -4),
            new ScaleEntry(-7187745005283311616L, (short) -50, (short) 4),
            new ScaleEntry(-1669528073709551616L, (short) -24, (short) 12),
            new ScaleEntry(-5946744073709551616L, (short) 3, (short) 20),
            new ScaleEntry(-9133518327554766460L, (short) 30, (short) 28),
            new ScaleEntry(-4568956265895094861L, (short) 56, (short) 36),
            new ScaleEntry(-8106986416796705680L, (short) 83, (short) 44),
            new ScaleEntry(-3039304518611664792L, (short) 109, (short) 52),
            new ScaleEntry(-6967307053960650171L, (short) 136, (short) 60),
            new ScaleEntry(-1341049929119499481L, (short) 162, (short) 68),
            new ScaleEntry(-5702008784649933400L, (short) 189, (short) 76),
            new ScaleEntry(-8951176327949752869L, (short) 216, (short) 84),
            new ScaleEntry(-4297245513042813542L, (short) 242, (short) 92),
            new ScaleEntry(-7904546130479028392L, (short) 269, (short) 100),
            new ScaleEntry(-2737644984756826646L, (short) 295, (short) 108),
            new ScaleEntry(-6742553186979055798L, (short) 322, (short) 116),
            new ScaleEntry(-1006140569036166267L, (short) 348, (short) 124),
            new ScaleEntry(-5452481866653427593L, (short) 375, (short) 132),
            new ScaleEntry(-8765264286586255934L, (short) 402, (short) 140),
            new ScaleEntry(-4020214983419339459L, (short) 428, (short) 148),
            new ScaleEntry(-7698142301602209613L, (short) 455, (short) 156),
            new ScaleEntry(-2430079312244744221L, (short) 481, (short) 164),
            new ScaleEntry(-6513398903789220827L, (short) 508, (short) 172),
            new ScaleEntry(-664674077828931748L, (short) 534, (short) 180),
            new ScaleEntry(-5198069505264599346L, (short) 561, (short) 188),
            new ScaleEntry(-8575712306248138270L, (short) 588, (short) 196),
            new ScaleEntry(-3737760522056206171L, (short) 614, (short) 204),
            new ScaleEntry(-7487697328667536417L, (short) 641, (short) 212),
            new ScaleEntry(-2116491865831296966L, (short) 667, (short) 220),
            new ScaleEntry(-6279758049420528746L, (short) 694, (short) 228),
            new ScaleEntry(-316522074587315140L, (short) 720, (short) 236),
            new ScaleEntry(-4938676049251384304L, (short) 747, (short) 244),
            new ScaleEntry(-8382449121214030822L, (short) 774, (short) 252),
            new ScaleEntry(-3449775934753242068L, (short) 800, (short) 260),
            new ScaleEntry(-7273132090830278359L, (short) 827, (short) 268),
            new ScaleEntry(-1796764746270372707L, (short) 853, (short) 276),
            new ScaleEntry(-6041542782089432023L, (short) 880, (short) 284),
            new ScaleEntry(-9204148869281624187L, (short) 907, (short) 292),
            new ScaleEntry(-4674203974643163859L, (short) 933, (short) 300),
            new ScaleEntry(-8185402070463610993L, (short) 960, (short) 308),
            new ScaleEntry(-3156152948152813503L, (short) 986, (short) 316),
            new ScaleEntry(-7054365918152680535L, (short) 1013, (short) 324),
            new ScaleEntry(-1470777745987373095L, (short) 1039, (short) 332),
            new ScaleEntry(-5798663540173640085L, (short) 1066, (short) 340),
    };

    /**
     * One row of the table. Its fields are public and not final, so a write through any reference
     * changes the row for every reader of entries.
     */
    public static final class ScaleEntry {
        /**
         * Stored as a signed long, and every literal in the table is negative, meaning its top bit
         * is set. Treating these as unsigned 64-bit magnitudes therefore needs unsigned operations
         * such as Long.compareUnsigned or Long.toUnsignedString.
         */
        public long mantissa;
        /**
         * Rises by 26 or 27 from one row to the next, for example -1087, -1060, -1034, -1007. It
         * first turns positive, at 3, in the row whose decimal exponent is 20.
         */
        public short binaryExponent;
        /**
         * Runs -308, -300, and so on up to 340, with each value appearing once, which is what
         * makes the index formula on entries exact.
         */
        public short decimalExponent;

        /**
         * The table narrows its values to short with casts, and every value fits; the widest
         * binary exponents are -1087 and 1066.
         */
        public ScaleEntry(long mantissa, short binaryExponent, short decimalExponent) {
            this.mantissa = mantissa;
            this.binaryExponent = binaryExponent;
            this.decimalExponent = decimalExponent;
        }
    }
}
