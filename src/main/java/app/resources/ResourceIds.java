/*
 * Holds fixed lookup data and no logic: int arrays of numeric identifiers, plus int constants that
 * are all small non-negative numbers from 0 to 71. The class has no methods. The static
 * initializer builds the arrays in declaration order the first time any array field is read, and
 * every reader afterwards shares those same array objects. The int constants are compile-time
 * constants, so their values are copied into callers when the callers compile, and reading one
 * does not start that initializer. Nothing in the class ties a constant to a particular array, so
 * a constant used as a position must be checked against that array's length.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so javac supplies a public
 * no-argument one, but an instance would carry no state because every member is static.
 */
public final class ResourceIds {
   /**
    * Twenty-nine entries in strictly ascending order, so valid positions are 0 to 28. The
    * reference is final but the elements are not: an assignment such as idsa[0] = 1 anywhere in
    * the program would be seen by every other reader, because all of them share this one array.
    * Other arrays repeat some of its values; idse holds five of its six values, and idsC1's only
    * entry equals idsa[12].
    */
   public static final int[] idsa = new int[]{2130903116, 2130903123, 2130903124, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903380, 2130903403, 2130903404, 2130903435, 2130903558, 2130903566, 2130903572, 2130903573, 2130903577, 2130903596, 2130903618, 2130903742, 2130903892, 2130903947, 2130903955, 2130903956, 2130904113, 2130904117, 2130904248, 2130904262};
   /**
    * Like every int constant here, this is a compile-time constant. Its value 3 is copied into any
    * class that reads it when that class is compiled, so changing it here means recompiling those
    * readers, or they keep the old number.
    */
   public static final int indexA = 3;
   public static final int indexA0 = 8;
   public static final int indexA2 = 5;
   /**
    * The value 12 is a valid position in idsa, which has 29 entries, and idsa[12] is 2130903435,
    * the same number as idsC1[0].
    */
   public static final int indexA4 = 12;
   /**
    * The value 28 is the last valid position in idsa, whose length is 29. The next value in this
    * suffix series, 29 in indexB6, is one past idsa's end and would throw
    * ArrayIndexOutOfBoundsException if used on it.
    */
   public static final int indexA6 = 28;
   public static final int indexB = 4;
   public static final int indexB0 = 9;
   public static final int indexB2 = 6;
   public static final int indexB4 = 13;
   public static final int indexB6 = 29;
   public static final int indexC = 5;
   public static final int indexC0 = 10;
   public static final int indexC2 = 7;
   public static final int indexC6 = 30;
   public static final int indexD = 6;
   public static final int indexD0 = 11;
   public static final int indexD2 = 8;
   /**
    * Many constants share a value: indexD3, indexG3, indexK3, indexO3 and indexT3 all hold 0. A
    * value alone cannot show which name a caller used, and changing one of them leaves the others
    * as they are.
    */
   public static final int indexD3 = 0;
   public static final int indexD6 = 31;
   public static final int indexE = 7;
   public static final int indexE0 = 12;
   public static final int indexE2 = 9;
   public static final int indexE3 = 1;
   public static final int indexE6 = 32;
   public static final int indexF = 8;
   public static final int indexF0 = 13;
   public static final int indexF1 = 0;
   public static final int indexF2 = 10;
   public static final int indexF6 = 33;
   public static final int indexG = 9;
   public static final int indexG0 = 14;
   public static final int indexG1 = 1;
   public static final int indexG2 = 11;
   public static final int indexG3 = 0;
   public static final int indexG6 = 34;
   public static final int indexH = 10;
   public static final int indexH0 = 15;
   public static final int indexH2 = 12;
   public static final int indexH3 = 1;
   public static final int indexH6 = 35;
   /**
    * The unsuffixed capital names from indexA to indexI form the unbroken run 3 to 11.
    */
   public static final int indexI = 11;
   public static final int indexI0 = 16;
   public static final int indexI2 = 13;
   public static final int indexI5 = 0;
   public static final int indexI6 = 36;
   public static final int indexJ0 = 17;
   public static final int indexJ1 = 0;
   public static final int indexJ2 = 14;
   public static final int indexJ5 = 1;
   public static final int indexJ6 = 37;
   public static final int indexK0 = 18;
   public static final int indexK2 = 15;
   public static final int indexK3 = 0;
   public static final int indexK4 = 0;
   public static final int indexK5 = 2;
   public static final int indexK6 = 38;
   public static final int indexL0 = 19;
   public static final int indexL2 = 16;
   public static final int indexL3 = 1;
   public static final int indexL5 = 3;
   public static final int indexL6 = 39;
   /**
    * The unsuffixed capital run restarts here: indexM, indexN and indexO hold 0, 1 and 2, and
    * indexQ through indexZ start again at 0 and reach 9.
    */
   public static final int indexM = 0;
   public static final int indexM0 = 20;
   /**
    * The capital suffix-2 names count 5 to 16 from indexA2 to indexL2 and resume at 19 here,
    * leaving out 17 and 18. They then continue to 21 at indexO2, before a fresh series starts at 0
    * with indexQ2.
    */
   public static final int indexM2 = 19;
   public static final int indexM3 = 2;
   public static final int indexM5 = 4;
   public static final int indexM6 = 40;
   public static final int indexN = 1;
   public static final int indexN0 = 21;
   public static final int indexN2 = 20;
   public static final int indexN5 = 5;
   public static final int indexN6 = 41;
   public static final int indexO = 2;
   public static final int indexO0 = 22;
   public static final int indexO1 = 0;
   public static final int indexO2 = 21;
   public static final int indexO3 = 0;
   public static final int indexO5 = 6;
   public static final int indexO6 = 42;
   public static final int indexP0 = 23;
   public static final int indexP1 = 1;
   public static final int indexP3 = 1;
   public static final int indexP5 = 7;
   public static final int indexP6 = 43;
   public static final int indexQ = 0;
   public static final int indexQ0 = 24;
   public static final int indexQ1 = 2;
   public static final int indexQ2 = 0;
   public static final int indexQ3 = 2;
   public static final int indexQ4 = 0;
   public static final int indexQ5 = 8;
   public static final int indexQ6 = 44;
   public static final int indexR = 1;
   public static final int indexR0 = 25;
   public static final int indexR2 = 1;
   public static final int indexR5 = 9;
   public static final int indexR6 = 45;
   public static final int indexS = 2;
   public static final int indexS0 = 26;
   public static final int indexS2 = 2;
   public static final int indexS5 = 10;
   public static final int indexS6 = 46;
   public static final int indexT = 3;
   public static final int indexT0 = 27;
   public static final int indexT2 = 3;
   public static final int indexT3 = 0;
   /**
    * The capital suffix-5 names count up by one from 0 at indexI5 to 10 at indexS5. They then jump
    * to 12 here and to 14 at indexU5, so 11 and 13 have no name in that series.
    */
   public static final int indexT5 = 12;
   public static final int indexT6 = 47;
   public static final int indexU = 4;
   public static final int indexU0 = 28;
   public static final int indexU3 = 1;
   /**
    * indexK4, indexQ4 and this constant all hold 0. From here the capital suffix-4 names count 0
    * to 5, ending at indexZ4, well below the 12 and 13 held by indexA4 and indexB4.
    */
   public static final int indexU4 = 0;
   public static final int indexU5 = 14;
   public static final int indexU6 = 48;
   public static final int indexV = 5;
   public static final int indexV0 = 29;
   public static final int indexV2 = 1;
   public static final int indexV3 = 2;
   public static final int indexV4 = 1;
   public static final int indexV6 = 49;
   public static final int indexW = 6;
   public static final int indexW0 = 30;
   public static final int indexW2 = 2;
   public static final int indexW3 = 3;
   public static final int indexW4 = 2;
   public static final int indexW5 = 0;
   public static final int indexW6 = 50;
   public static final int indexX = 7;
   public static final int indexX0 = 31;
   public static final int indexX2 = 3;
   public static final int indexX3 = 4;
   public static final int indexX4 = 3;
   public static final int indexX6 = 51;
   public static final int indexY = 8;
   public static final int indexY0 = 32;
   public static final int indexY2 = 4;
   public static final int indexY4 = 4;
   public static final int indexY5 = 0;
   public static final int indexY6 = 52;
   public static final int indexZ = 9;
   public static final int indexZ0 = 33;
   /**
    * After restarting at 1 with indexV2, the capital suffix-2 names reach 4 at indexY2 and then 6
    * here, so 5 is skipped.
    */
   public static final int indexZ2 = 6;
   public static final int indexZ4 = 5;
   public static final int indexZ5 = 1;
   public static final int indexZ6 = 53;
   public static final int indexa0 = 10;
   public static final int indexa1 = 34;
   public static final int indexa3 = 7;
   public static final int indexa5 = 6;
   /**
    * This starts the longest unbroken run of values. The lowercase suffix-6 names give 2 to 27
    * (indexa6 to indexz6), the capital suffix-6 names continue with 28 to 53 (indexA6 to indexZ6),
    * and the lowercase suffix-7 names go on from 54 at indexa7 to 59 at indexf7.
    */
   public static final int indexa6 = 2;
   public static final int indexa7 = 54;
   public static final int indexb0 = 11;
   public static final int indexb1 = 35;
   public static final int indexb3 = 8;
   public static final int indexb5 = 7;
   public static final int indexb6 = 3;
   public static final int indexb7 = 55;
   public static final int indexc0 = 12;
   public static final int indexc1 = 36;
   public static final int indexc3 = 9;
   public static final int indexc5 = 8;
   public static final int indexc6 = 4;
   public static final int indexc7 = 56;
   public static final int indexd0 = 13;
   public static final int indexd1 = 37;
   public static final int indexd5 = 9;
   public static final int indexd6 = 5;
   public static final int indexd7 = 57;
   public static final int indexe0 = 14;
   /**
    * The capital suffix-0 names run 8 to 33 (indexA0 to indexZ0). The lowercase suffix-1 names
    * continue with 34 to 37 and resume at 39 here, leaving out 38, and end at 41 with indexg1.
    */
   public static final int indexe1 = 39;
   public static final int indexe3 = 0;
   public static final int indexe6 = 6;
   public static final int indexe7 = 58;
   public static final int indexf0 = 15;
   public static final int indexf1 = 40;
   public static final int indexf3 = 1;
   public static final int indexf6 = 7;
   public static final int indexf7 = 59;
   public static final int indexg0 = 16;
   public static final int indexg1 = 41;
   public static final int indexg3 = 2;
   public static final int indexg5 = 2;
   public static final int indexg6 = 8;
   /**
    * The suffix-7 run jumps here from 59 at indexf7 to 62 and then rises by one to 71 at indexp7.
    * No constant in the class holds 60 or 61, and 71 is the largest value of any of them.
    */
   public static final int indexg7 = 62;
   public static final int indexh0 = 17;
   public static final int indexh3 = 3;
   public static final int indexh5 = 3;
   public static final int indexh6 = 9;
   public static final int indexh7 = 63;
   public static final int indexi0 = 18;
   public static final int indexi2 = 0;
   public static final int indexi3 = 4;
   public static final int indexi4 = 0;
   public static final int indexi5 = 4;
   public static final int indexi6 = 10;
   public static final int indexi7 = 64;
   public static final int indexj0 = 19;
   public static final int indexj2 = 1;
   public static final int indexj3 = 5;
   public static final int indexj4 = 1;
   public static final int indexj5 = 5;
   public static final int indexj6 = 11;
   public static final int indexj7 = 65;
   public static final int indexk0 = 20;
   public static final int indexk1 = 0;
   public static final int indexk2 = 2;
   public static final int indexk3 = 6;
   public static final int indexk4 = 2;
   public static final int indexk5 = 6;
   public static final int indexk6 = 12;
   public static final int indexk7 = 66;
   public static final int indexl0 = 21;
   public static final int indexl1 = 1;
   public static final int indexl2 = 3;
   public static final int indexl3 = 7;
   public static final int indexl4 = 3;
   public static final int indexl6 = 13;
   public static final int indexl7 = 67;
   /**
    * The lowercase suffix-0 names count 10 to 21 from indexa0 to indexl0, and this one skips 22.
    * After it the lowercase suffix-0 series restarts at 0 with indexs0 and runs to 7 at indexz0.
    */
   public static final int indexm0 = 23;
   public static final int indexm3 = 8;
   public static final int indexm4 = 4;
   public static final int indexm6 = 14;
   public static final int indexm7 = 68;
   public static final int indexn = 0;
   public static final int indexn1 = 0;
   public static final int indexn3 = 9;
   public static final int indexn6 = 15;
   public static final int indexn7 = 69;
   public static final int indexo = 1;
   public static final int indexo1 = 1;
   public static final int indexo2 = 0;
   public static final int indexo4 = 0;
   public static final int indexo5 = 0;
   public static final int indexo6 = 16;
   public static final int indexo7 = 70;
   public static final int indexp = 2;
   public static final int indexp1 = 2;
   public static final int indexp2 = 1;
   public static final int indexp4 = 1;
   public static final int indexp5 = 1;
   public static final int indexp6 = 17;
   public static final int indexp7 = 71;
   public static final int indexq2 = 2;
   public static final int indexq3 = 0;
   public static final int indexq4 = 2;
   public static final int indexq5 = 2;
   public static final int indexq6 = 18;
   public static final int indexr2 = 3;
   public static final int indexr3 = 1;
   public static final int indexr4 = 3;
   public static final int indexr5 = 3;
   public static final int indexr6 = 19;
   /**
    * The earlier lowercase suffix-7 names hold 54 to 71, but this one, indexs7 and indext7 restart
    * at 0, 1 and 2.
    */
   public static final int indexr7 = 0;
   public static final int indexs0 = 0;
   public static final int indexs2 = 4;
   public static final int indexs3 = 2;
   public static final int indexs4 = 4;
   public static final int indexs5 = 4;
   public static final int indexs6 = 20;
   public static final int indexs7 = 1;
   public static final int indext0 = 1;
   public static final int indext2 = 5;
   public static final int indext3 = 3;
   public static final int indext4 = 5;
   public static final int indext5 = 5;
   public static final int indext6 = 21;
   public static final int indext7 = 2;
   public static final int indexu0 = 2;
   public static final int indexu3 = 4;
   public static final int indexu4 = 6;
   public static final int indexu5 = 6;
   public static final int indexu6 = 22;
   public static final int indexv0 = 3;
   public static final int indexv2 = 0;
   public static final int indexv3 = 6;
   public static final int indexv4 = 7;
   public static final int indexv5 = 7;
   public static final int indexv6 = 23;
   public static final int indexw0 = 4;
   public static final int indexw2 = 1;
   public static final int indexw3 = 7;
   public static final int indexw4 = 8;
   public static final int indexw5 = 8;
   public static final int indexw6 = 24;
   public static final int indexx = 0;
   public static final int indexx0 = 5;
   public static final int indexx2 = 2;
   public static final int indexx3 = 8;
   public static final int indexx4 = 9;
   public static final int indexx5 = 9;
   public static final int indexx6 = 25;
   public static final int indexy = 1;
   public static final int indexy0 = 6;
   public static final int indexy2 = 3;
   public static final int indexy3 = 9;
   public static final int indexy4 = 10;
   public static final int indexy6 = 26;
   public static final int indexz = 2;
   public static final int indexz0 = 7;
   public static final int indexz2 = 4;
   public static final int indexz3 = 10;
   public static final int indexz4 = 11;
   public static final int indexz6 = 27;
   /**
    * A one-element array, so only position 0 is valid. Its value 16842931 is also the first entry
    * of idsz1, idsD4 and idse2. Each of those is a separate array object, so == between any two of
    * them is false even where the contents match.
    */
   public static final int[] idsb = new int[]{16842931};
   /**
    * The single value 16843071 is also idsp0[0]. It appears as well in idsu1, idsv1, idsx1, idsX5
    * and idsv7.
    */
   public static final int[] idsc = new int[]{16843071};
   /**
    * Empty: its length is 0, a loop over it runs no iterations, and reading idsd[0] throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final int[] idsd = new int[0];
   /**
    * Five of its six values also occur in idsa, at idsa positions 0, 1, 13, 26 and 28. Only
    * 2130903270 at idse[2] does not, so positions do not line up between the two arrays; for
    * example, 2130903558 is idse[3] but idsa[13].
    */
   public static final int[] idse = new int[]{2130903116, 2130903123, 2130903270, 2130903558, 2130904117, 2130904262};
   public static final int[] idsf = new int[]{2130903464, 2130903602};
   public static final int[] idsg = new int[]{16842994, 2130903180, 2130903183, 2130903731, 2130903732, 2130903887, 2130904043, 2130904051};
   /**
    * Holds exactly the same six values, in the same order, as idsA5. Because they are two arrays,
    * Arrays.equals(idsh, idsA5) is true while idsh == idsA5 is false, and writing into one leaves
    * the other unchanged.
    */
   public static final int[] idsh = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] idsi = new int[]{16842960, 16843161};
   public static final int[] idsj = new int[]{16843161, 16843849, 16843850, 16843851};
   public static final int[] idsk = new int[]{16842964, 16843919, 16844096, 2130903435, 2130903465, 2130903720, 2130903721, 2130903722, 2130904103};
   public static final int[] idsl = new int[]{2130904094, 2130904095, 2130904099, 2130904100};
   public static final int[] idsm = new int[]{2130903716, 2130903717, 2130903718};
   public static final int[] idsn0 = new int[]{2130903090};
   public static final int[] idso0 = new int[]{2130903962, 2130904034};
   /**
    * Thirteen ascending entries, starting with idsc's only value. Its run 2130903342 to 2130903348
    * skips 2130903344 and 2130903347, which idse5 includes, so the two arrays cannot stand in for
    * each other.
    */
   public static final int[] idsp0 = new int[]{16843071, 16843072, 2130903189, 2130903190, 2130903191, 2130903193, 2130903194, 2130903195, 2130903342, 2130903343, 2130903345, 2130903346, 2130903348};
   /**
    * A second empty array, distinct from idsd. idsq == idsd is false, although both have length 0
    * and Arrays.equals returns true for them.
    */
   public static final int[] idsq = new int[0];
   public static final int[] idsq0 = new int[]{16843016, 2130903209, 2130903210, 2130903211};
   public static final int[] idsr = new int[]{16843033, 2130904073, 2130904245, 2130904246};
   /**
    * Forty-two entries in ascending order, so valid positions are 0 to 41. Both values of idsF3
    * sit next to each other here, at positions 37 and 38.
    */
   public static final int[] idsr0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903215, 2130903216, 2130903220, 2130903221, 2130903224, 2130903225, 2130903226, 2130903228, 2130903229, 2130903230, 2130903231, 2130903232, 2130903233, 2130903234, 2130903239, 2130903240, 2130903241, 2130903243, 2130903263, 2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903269, 2130903451, 2130903564, 2130903578, 2130903582, 2130903980, 2130904003, 2130904011, 2130904040, 2130904205, 2130904220};
   public static final int[] idss = new int[]{16843074, 2130904241, 2130904242, 2130904243};
   public static final int[] idss1 = new int[]{16843173, 16843551, 16844359, 2130903091, 2130903640};
   public static final int[] idst = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   public static final int[] idst1 = new int[]{16843015, 2130903177, 2130903187, 2130903188};
   public static final int[] idsu = new int[]{16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903416, 2130903417, 2130903418, 2130903419, 2130903421, 2130903422, 2130903423, 2130903424, 2130903439, 2130903499, 2130903535, 2130903544, 2130903644, 2130903724, 2130904160, 2130904215};
   /**
    * Shares a long ascending run with idsx1 and idsc2, yet the arrays differ. idsx1 adds 16843189
    * and 16843190, which this array lacks, and lacks 2130903674, which this array holds. A value
    * found at one position here can therefore sit at a different position in idsx1, or be absent
    * from it.
    */
   public static final int[] idsu1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903098, 2130903134, 2130903135, 2130903136, 2130903208, 2130903331, 2130903332, 2130903415, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903554, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903714, 2130903719, 2130903881, 2130903882, 2130903926, 2130903933, 2130903939, 2130903957, 2130903958, 2130903959, 2130904288, 2130904290, 2130904292, 2130904311};
   /**
    * Its first two entries are 16842839 and 16842926. The value 2130903572 appears both here and
    * at idsa[15].
    */
   public static final int[] idsv = new int[]{16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903080, 2130903086, 2130903087, 2130903088, 2130903089, 2130903108, 2130903153, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903185, 2130903186, 2130903212, 2130903223, 2130903283, 2130903284, 2130903285, 2130903287, 2130903288, 2130903289, 2130903290, 2130903309, 2130903311, 2130903322, 2130903351, 2130903400, 2130903401, 2130903402, 2130903406, 2130903411, 2130903428, 2130903429, 2130903432, 2130903433, 2130903434, 2130903572, 2130903590, 2130903727, 2130903728, 2130903729, 2130903730, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903918, 2130903919, 2130903920, 2130903946, 2130903948, 2130903963, 2130903965, 2130903966, 2130903967, 2130903994, 2130903997, 2130903998, 2130903999, 2130904061, 2130904062, 2130904124, 2130904183, 2130904185, 2130904186, 2130904187, 2130904189, 2130904190, 2130904191, 2130904192, 2130904203, 2130904204, 2130904265, 2130904266, 2130904268, 2130904269, 2130904306, 2130904320, 2130904321, 2130904322, 2130904323, 2130904324, 2130904325, 2130904326, 2130904327, 2130904328, 2130904329};
   /**
    * Like idsu1, idsx1 and idsc2, it begins with 16842948, the only value of idsB7. It also
    * contains 2130903648, which idse4 holds too.
    */
   public static final int[] idsv1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903134, 2130903135, 2130903136, 2130903208, 2130903247, 2130903248, 2130903249, 2130903250, 2130903251, 2130903328, 2130903331, 2130903332, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903554, 2130903648, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903714, 2130903715, 2130903719};
   public static final int[] idsw = new int[]{2130903117, 2130903127, 2130903128, 2130903130, 2130903131, 2130903132, 2130903574, 2130903575, 2130903818, 2130903899, 2130904304, 2130904305};
   public static final int[] idsw1 = new int[]{2130903334, 2130903938};
   public static final int[] idsx1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903098, 2130903134, 2130903135, 2130903136, 2130903208, 2130903327, 2130903331, 2130903332, 2130903398, 2130903415, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903554, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903698, 2130903699, 2130903700, 2130903701, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903714, 2130903719, 2130903881, 2130903882, 2130903926, 2130903933, 2130903939, 2130903959, 2130904290, 2130904292};
   public static final int[] idsy1 = new int[]{2130903639, 2130904102};
   public static final int[] idsz1 = new int[]{16842931, 2130903651, 2130903652, 2130903653, 2130903702, 2130903712, 2130903713};
   public static final int[] idsA1 = new int[]{2130903106, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903379, 2130903381, 2130903382, 2130903383, 2130903828};
   public static final int[] idsA3 = new int[]{2130904097, 2130904098};
   /**
    * Same contents as idsh but a separate array object; a write into one does not show up in the
    * other.
    */
   public static final int[] idsA5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] idsA7 = new int[]{16842964, 2130903125, 2130903126};
   public static final int[] idsB1 = new int[]{2130903104, 2130903105, 2130903133, 2130903282, 2130903420, 2130903550, 2130904060, 2130904226};
   public static final int[] idsB3 = new int[]{2130903405, 2130903407, 2130903408, 2130903410, 2130903645};
   /**
    * The single value 16843161 also sits at idsi[1] and idsj[0], so the same number has a
    * different position in each of the three arrays.
    */
   public static final int[] idsB5 = new int[]{16843161};
   public static final int[] idsB7 = new int[]{16842948};
   /**
    * The only entry, 2130903435, equals idsa[12], so idsa[indexA4] and idsC1[0] give the same
    * number. The value also appears in larger arrays such as idsk, idsD1, idsD4, idsH1, idsK,
    * idsR4, idsn4, idsn5 and idsu2.
    */
   public static final int[] idsC1 = new int[]{2130903435};
   /**
    * Its second value, 2130904302, is idsE5's only entry. idsp3 holds both of these values, at
    * positions 5 and 10.
    */
   public static final int[] idsC3 = new int[]{2130903187, 2130904302};
   public static final int[] idsC4 = new int[]{2130903557, 2130903617, 2130903827, 2130903911, 2130903917};
   public static final int[] idsC5 = new int[]{2130903395};
   public static final int[] idsC7 = new int[]{16842960, 16842994, 16842995};
   public static final int[] idsD1 = new int[]{2130903273, 2130903435, 2130903475, 2130903476, 2130903564, 2130904040, 2130904044};
   /**
    * Thirty-five ascending entries, so valid positions are 0 to 34. It contains idsb's value at
    * position 0, idsC1's value at position 8, and idsF3's pair at positions 28 and 29.
    */
   public static final int[] idsD4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903155, 2130903407, 2130903408, 2130903426, 2130903435, 2130903557, 2130903609, 2130903611, 2130903613, 2130903614, 2130903615, 2130903616, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903632, 2130903635, 2130903636, 2130903825, 2130904003, 2130904011, 2130904108, 2130904109, 2130904110, 2130904111, 2130904272};
   public static final int[] idsD5 = new int[]{16843044, 16843045, 16843074, 2130904042, 2130904067, 2130904122, 2130904123, 2130904125, 2130904235, 2130904236, 2130904237, 2130904276, 2130904286, 2130904287};
   public static final int[] idsE1 = new int[]{2130903137, 2130903138};
   public static final int[] idsE4 = new int[]{2130903258, 2130904155};
   public static final int[] idsE5 = new int[]{2130904302};
   /**
    * This pair appears in the same order, next to each other, inside several larger arrays such as
    * idsr0, idsD4, idsH1, idsX5 and idsu2. Each array initializer creates its own storage, so
    * changing one copy does not change the others.
    */
   public static final int[] idsF3 = new int[]{2130904003, 2130904011};
   public static final int[] idsF4 = new int[]{2130903107, 2130903412, 2130903413, 2130903414, 2130903723, 2130903815, 2130903822, 2130903886, 2130903895, 2130903907, 2130903981, 2130904068, 2130904069, 2130904070, 2130904071, 2130904072, 2130904273, 2130904274, 2130904275};
   public static final int[] idsF5 = new int[]{16842754, 16842994, 16843087};
   public static final int[] idsG4 = new int[]{16843126, 16843465, 2130903908};
   /**
    * Twenty-seven ascending values that are not contiguous: they rise by one from 2130904126 to
    * 2130904147, then go 2130904149, 2130904150, 2130904152, 2130904153 and 2130904154. The value
    * minus 2130904126 equals the position only up to position 21. At position 22 the value is
    * 2130904149, not 2130904148, so a lookup has to go through the array rather than through
    * arithmetic.
    */
   public static final int[] idsG5 = new int[]{2130904126, 2130904127, 2130904128, 2130904129, 2130904130, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904136, 2130904137, 2130904138, 2130904139, 2130904140, 2130904141, 2130904142, 2130904143, 2130904144, 2130904145, 2130904146, 2130904147, 2130904149, 2130904150, 2130904152, 2130904153, 2130904154};
   public static final int[] idsH1 = new int[]{16842766, 2130903125, 2130903126, 2130903152, 2130903435, 2130903451, 2130903490, 2130903491, 2130903564, 2130903576, 2130903820, 2130903953, 2130903980, 2130904003, 2130904011, 2130904040, 2130904300};
   public static final int[] idsH4 = new int[]{2130904093};
   public static final int[] idsH5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903535, 2130903544, 2130904160, 2130904215};
   public static final int[] idsI1 = new int[]{2130903137};
   public static final int[] idsI3 = new int[]{2130904229, 2130904230, 2130904231, 2130904281, 2130904282, 2130904283};
   public static final int[] idsI4 = new int[]{16842972, 16843551, 2130903690, 2130903881, 2130904311};
   public static final int[] idsJ = new int[]{16843065, 2130903563, 2130903597, 2130903831, 2130904036, 2130904038, 2130904277, 2130904280, 2130904285};
   public static final int[] idsJ3 = new int[]{16843958, 16844159, 2130903724};
   public static final int[] idsJ4 = new int[]{2130903798};
   public static final int[] idsK = new int[]{2130903085, 2130903125, 2130903435, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903567, 2130903826, 2130903891, 2130903911, 2130903913, 2130903914, 2130903977};
   public static final int[] idsK1 = new int[]{2130903629, 2130903725};
   public static final int[] idsL = new int[]{16843072, 2130903326, 2130903612};
   public static final int[] idsL1 = new int[]{2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542};
   public static final int[] idsL4 = new int[]{2130903832, 2130904303};
   public static final int[] idsM1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903534, 2130903543, 2130903544, 2130903545, 2130904297};
   public static final int[] idsM4 = new int[]{2130903910, 2130903916};
   public static final int[] idsN1 = new int[]{16843017, 16843264, 2130903548};
   public static final int[] idsn2 = new int[]{16843296, 16843916, 2130904047, 2130904048, 2130904049, 2130904050};
   public static final int[] idsN3 = new int[]{16842804, 16844159, 2130903724};
   public static final int[] idsN4 = new int[]{16842948, 16842987, 16842993, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903650, 2130903979, 2130904059, 2130904083};
   public static final int[] idsO4 = new int[]{2130903603};
   public static final int[] idsP = new int[]{16843039, 16843040, 16843840, 2130903125, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903145, 2130903146, 2130903147, 2130903148, 2130903551, 2130903767, 2130903768, 2130903769, 2130903911, 2130903913, 2130903914, 2130903917, 2130904003, 2130904011, 2130904035};
   public static final int[] idsP2 = new int[]{16842766, 2130903213, 2130904000, 2130904053};
   public static final int[] idsP4 = new int[]{2130903144};
   public static final int[] idsR1 = new int[]{16842755, 16842960, 16842961};
   public static final int[] idsR3 = new int[]{2130903261, 2130903638};
   public static final int[] idsR4 = new int[]{16842804, 16843087, 16843088, 2130903391, 2130903394, 2130903435, 2130903547, 2130903565, 2130903891, 2130904105, 2130904106, 2130904247};
   public static final int[] idsS1 = new int[]{16842755, 16842961};
   public static final int[] idsS3 = new int[]{2130903743, 2130903745, 2130903891, 2130904114, 2130904249};
   public static final int[] idsS4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903096, 2130903097, 2130903109, 2130903263, 2130903325, 2130903393, 2130903552, 2130903557, 2130903565, 2130903585, 2130903647, 2130903960, 2130903961, 2130903991, 2130903992, 2130903993, 2130904112, 2130904121, 2130904301, 2130904312};
   public static final int[] idsT1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] idsT4 = new int[]{2130903354, 2130903355, 2130903356, 2130903357, 2130903358, 2130903360, 2130903361, 2130903362, 2130903363, 2130903364};
   public static final int[] idsU1 = new int[]{16843173, 16844052};
   public static final int[] idsU2 = new int[]{16843277, 2130903386, 2130903387, 2130903388, 2130903389, 2130903897, 2130903964, 2130904330, 2130904331, 2130904332};
   public static final int[] idsV1 = new int[]{2130903093, 2130903149, 2130903171, 2130903350, 2130903371, 2130903591, 2130903592, 2130903593, 2130903594, 2130903909, 2130903982, 2130903983, 2130903985, 2130904313};
   public static final int[] idsV5 = new int[]{2130904210};
   public static final int[] idsW1 = new int[]{2130903767, 2130903768, 2130903769, 2130903911, 2130903913, 2130903914, 2130903917};
   public static final int[] idsX1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903373, 2130903549, 2130903881, 2130903883, 2130904288, 2130904290, 2130904292};
   public static final int[] idsX5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903461, 2130903462, 2130903466, 2130903559, 2130903560, 2130903561, 2130903562, 2130903568, 2130903569, 2130903570, 2130903571, 2130903921, 2130903922, 2130903923, 2130903924, 2130903925, 2130903935, 2130903936, 2130903937, 2130903949, 2130903950, 2130903951, 2130904003, 2130904011, 2130904086, 2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092, 2130904118, 2130904119, 2130904120};
   /**
    * Twenty-one entries that match idsa2 through position 15. After that, idsY1 holds 2130904315
    * to 2130904319 while idsa2 holds 2130904314 to 2130904318, so idsY1[16] is 2130904315 but
    * idsa2[16] is 2130904314.
    */
   public static final int[] idsY1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903373, 2130903549, 2130903881, 2130903883, 2130904290, 2130904292, 2130904315, 2130904316, 2130904317, 2130904318, 2130904319};
   public static final int[] idsY3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   public static final int[] idsZ1 = new int[]{2130903373, 2130903415, 2130903549, 2130903637, 2130903883, 2130903926, 2130903928, 2130903929, 2130903930, 2130903931, 2130904054, 2130904290};
   public static final int[] idsZ3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903092, 2130903335, 2130903583, 2130903584, 2130903900, 2130904037, 2130904271};
   /**
    * Offset by one step against idsY1 in its last five entries; for instance, 2130904318 is
    * idsa2[20] but idsY1[19].
    */
   public static final int[] idsa2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903373, 2130903549, 2130903881, 2130903883, 2130904290, 2130904292, 2130904314, 2130904315, 2130904316, 2130904317, 2130904318};
   public static final int[] idsa4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903952, 2130904107};
   public static final int[] idsb2 = new int[]{2130903549, 2130903883, 2130903884, 2130903885, 2130903901, 2130903903, 2130903904, 2130904294, 2130904295, 2130904296, 2130904308, 2130904309, 2130904310};
   public static final int[] idsb4 = new int[]{2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840};
   /**
    * Starts with idsB7's value 16842948 and repeats much of the long ascending run found in idsu1
    * and idsv1. It has no 2130903690, though: here 2130903691 follows 2130903689 directly, so
    * later positions do not line up with idsu1.
    */
   public static final int[] idsc2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903134, 2130903135, 2130903136, 2130903208, 2130903331, 2130903332, 2130903554, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903714, 2130903719, 2130903819, 2130903823, 2130903830, 2130903834};
   public static final int[] idsc4 = new int[]{2130903095, 2130903098, 2130903415, 2130903880, 2130903882, 2130903926, 2130903957, 2130903958, 2130903959, 2130904290};
   public static final int[] idsd2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903404, 2130903409, 2130903824, 2130904039};
   public static final int[] idsd3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903610, 2130903622, 2130903623, 2130903630, 2130903631, 2130903635};
   public static final int[] idsd4 = new int[]{2130903902, 2130903905};
   public static final int[] idse2 = new int[]{16842931, 16842996, 16842997, 16843137};
   public static final int[] idse4 = new int[]{2130903101, 2130903372, 2130903648, 2130903841, 2130903881, 2130904041};
   public static final int[] idse5 = new int[]{2130903342, 2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130904003, 2130904011, 2130904105, 2130904106};
   public static final int[] idsf2 = new int[]{2130903595, 2130903599};
   public static final int[] idsf4 = new int[]{2130903390, 2130903649};
   public static final int[] idsf5 = new int[]{16843039, 16843040, 16843840, 2130903125, 2130903139, 2130903353, 2130904003, 2130904011};
   public static final int[] idsg2 = new int[]{16843436, 16843437};
   public static final int[] idsg4 = new int[]{2130904157, 2130904158, 2130904159};
   public static final int[] idsh1 = new int[]{2130903214, 2130903235, 2130903236, 2130903237, 2130904000, 2130904052, 2130904053};
   public static final int[] idsh2 = new int[]{2130903118, 2130903119, 2130903120, 2130903121};
   public static final int[] idsh4 = new int[]{16843093, 16843097, 16843173, 2130903766, 2130904003};
   public static final int[] idsi1 = new int[]{2130903598, 2130903600, 2130903601};
   public static final int[] idsj1 = new int[]{2130903259, 2130903262};
   /**
    * Twenty-three ascending entries, so valid positions are 0 to 22. Its value 2130904277 also
    * occurs in idsJ.
    */
   public static final int[] idsl5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903555, 2130903556, 2130903641, 2130903642, 2130903833, 2130904227, 2130904228, 2130904232, 2130904233, 2130904234, 2130904238, 2130904239, 2130904240, 2130904244, 2130904277, 2130904278, 2130904279, 2130904284};
   public static final int[] idsm1 = new int[]{2130903260, 2130903798, 2130904001};
   public static final int[] idsm2 = new int[]{2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775};
   public static final int[] idsm5 = new int[]{2130904056, 2130904057, 2130904058};
   public static final int[] idsn4 = new int[]{2130903125, 2130903435, 2130903608, 2130903609, 2130903614, 2130903615, 2130903619, 2130903620, 2130903621, 2130903633, 2130903634, 2130903635, 2130903643, 2130903825};
   public static final int[] idsn5 = new int[]{16843039, 2130903077, 2130903099, 2130903122, 2130903125, 2130903126, 2130903435, 2130903816, 2130904003, 2130904011};
   public static final int[] idso3 = new int[]{16843237, 2130903192, 2130903215, 2130903217, 2130903218, 2130903219, 2130903220, 2130903980, 2130904003, 2130904011, 2130904096, 2130904105, 2130904106};
   public static final int[] idsp3 = new int[]{16843015, 2130903177, 2130903179, 2130903181, 2130903182, 2130903187, 2130903207, 2130903222, 2130903453, 2130903460, 2130904302};
   public static final int[] idsq1 = new int[]{2130903274, 2130903275, 2130903276, 2130903349, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903482, 2130903546, 2130903821, 2130903988, 2130903990, 2130904104, 2130904248, 2130904250, 2130904251, 2130904258, 2130904261, 2130904264};
   public static final int[] idsq7 = new int[]{16842804, 2130903449, 2130903450};
   public static final int[] idsr1 = new int[]{2130903654, 2130903655};
   public static final int[] idsu2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903125, 2130903126, 2130903359, 2130903435, 2130903577, 2130903579, 2130903580, 2130903581, 2130903583, 2130903584, 2130903980, 2130904003, 2130904011, 2130904105, 2130904106, 2130904263};
   /**
    * Holds 2130903336 to 2130903341 consecutively, the same six values found at idsa[3] to
    * idsa[8]. Here they start at position 5, because two smaller values and 2130903178, 2130903271
    * and 2130903272 come first.
    */
   public static final int[] idsu7 = new int[]{16842927, 16843072, 2130903178, 2130903271, 2130903272, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903742, 2130903744, 2130903817, 2130903825, 2130903889, 2130903890, 2130903947, 2130904113, 2130904115, 2130904116, 2130904248, 2130904252, 2130904253, 2130904254, 2130904255, 2130904256, 2130904257, 2130904259, 2130904260};
   public static final int[] idsv7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903125};
   /**
    * All twelve values also appear in idsX1, but shifted. idsw7[0], 16843552, is idsX1[1], and
    * that offset of one holds through 16843840 at idsw7[10]. The last value, 2130904288 at
    * idsw7[11], sits at idsX1[16].
    */
   public static final int[] idsw7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904288};
   public static final int[] idsx7 = new int[]{16842960, 2130903115, 2130903329, 2130903330, 2130903430, 2130903649, 2130903878, 2130903926, 2130904084, 2130904289, 2130904291};
   public static final int[] idsy5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903947};
   public static final int[] idsy7 = new int[]{2130903333, 2130903973, 2130903974, 2130903975, 2130903976};
   public static final int[] idsz5 = new int[]{16842960, 2130903333};
   /**
    * The last array field declared. Once its initializer has run, the class's static
    * initialization is complete and every array field above holds a non-null array.
    */
   public static final int[] idsz7 = new int[]{16842752, 16842970, 2130903912, 2130903915, 2130904225};
}
