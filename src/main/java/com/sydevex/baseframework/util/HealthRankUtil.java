/*
 * Maps single health readings (blood pressure, heart rate, temperature, glucose, uric acid, blood
 * oxygen, stress and body-composition values) onto banded levels, and also estimates exercise
 * calories and durations from fixed tables. Each level carries an index, a color resource id and,
 * for most readings, message and advice text. Callers get the one instance for a user through
 * getInstance and then call a ranker. Dispatchers such as getBTRankByType, getGluRank and
 * getBWRank pick the specific ranker from a type string. Every ranker writes into one of two
 * shared result objects and returns it, so each call overwrites what the previous call returned,
 * and the limit methods return the normal-band bounds their matching rankers use.
 */
package com.sydevex.baseframework.util;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;

/**
 * Keeps no per-call state beyond the two reused result objects; each ranker rebuilds its color and
 * text tables on every call.
 */
public class HealthRankUtil {
    /**
     * Body-composition keys compared in getBWRank: only WT, BMI, BFR, SMRWB, VFL, BME, BA and BWR
     * select their own ranker there, and any other key, including the remaining ones below, falls
     * through to getSKMSRank.
     */
    public static final String TYPE_BW_WT = "WT";
    public static final String TYPE_BW_BMI = "000001010200";
    public static final String TYPE_BW_BFR = "BFR";
    public static final String TYPE_BW_SMRWB = "SMRWB";
    public static final String TYPE_BW_VFL = "VFL";
    public static final String TYPE_BW_SKMS = "SKMS";
    public static final String TYPE_BW_BWR = "BWR";
    public static final String TYPE_BW_BME = "BME";
    public static final String TYPE_BW_BA = "BA";
    public static final String TYPE_BW_RESULT = "RESULT";
    public static final String TYPE_BW_FATADJUST = "FATADJUST";
    public static final String TYPE_BW_MUSCLEADJUST = "MUSCLEADJUST";
    public static final String TYPE_BW_WEIGHTADJUST = "WEIGHTADJUST";
    public static final String TYPE_BW_PHYSIQUE = "PHYSIQUE";
    public static final String TYPE_BW_SHPE = "SHAPE";

    /**
     * Measurement-site keys compared in getBTRankByType; any other string, or null, is ranked by
     * getBTRankForUnknow.
     */
    public static final String TYPE_BT_ORAL = "oral";
    public static final String TYPE_BT_RECT = "rect";
    public static final String TYPE_BT_BODY = "body";

    public static final String TASK_TYPE_GLU_EMPTY = "000061616100";//空腹血糖
    /**
     * getGluRank sends TYPE_GLU_EMPTY to the fasting ranker. It sends TYPE_GLU_HOUR1 plus the
     * LUNCH1, DINNER1, LUNCH, DINNER, NIGHT and RANDOM codes to the one-hour ranker, and
     * TYPE_GLU_HOUR2 plus LUNCH2 and DINNER2 to the two-hour ranker.
     */
    public static final String TYPE_GLU_EMPTY = "1";        //空腹血糖code
    public static final String TYPE_GLU_HOUR1 = "2";       //餐后一小时血糖code
    public static final String TASK_TYPE_GLU_HOUR1 = "000061616300";//餐后一小时血糖
    public static final String TYPE_GLU_HOUR2 = "3";       //餐后两小时血糖code
    public static final String TASK_TYPE_GLU_HOUR2 = "000061616400";//餐后两小时血糖
    public static final String TYPE_GLU_LUNCH1 = "000061616600";//apptype早餐前    butype早餐后一小时
    public static final String TYPE_GLU_LUNCH2 = "000061616700";//apptype早餐后    butype早餐后两小时
    public static final String TYPE_GLU_LUNCH = "000061616500";//早餐前
    public static final String TYPE_GLU_DINNER1 = "000061616900";//apptype午餐前    butype午餐后一小时
    public static final String TYPE_GLU_DINNER2 = "000061617000";//apptype午餐后    butype午餐后两小时
    public static final String TYPE_GLU_DINNER = "000061616800";//午餐前
    public static final String TYPE_GLU_NIGHT = "000061617100";//晚餐前
    public static final String TYPE_GLU_RANDOM = "000061617200";//时间不定血糖

    public static final String TYPE_BF_TC = "TChol";
    public static final String TYPE_BF_HDLC = "HdlChol";
    public static final String TYPE_BF_LDLC = "CalcLdl";
    public static final String TYPE_BF_TG = "Trig";

    public static final String URINE_OCCULT_BLOOD = "URINE_OCCULT_BLOOD";//隐血
    public static final String URINE_ASCORBIC_ACID = "URINE_ASCORBIC_ACID";//维生素c
    public static final String URINE_PROTEIN = "URINE_PROTEIN";//蛋白质
    public static final String URINE_UROBILINOGEN = "URINE_UROBILINOGEN";//尿胆原
    public static final String URINE_GLUCOSE = "URINE_GLUCOSE";//尿糖
    public static final String URINE_NITRITE = "URINE_NITRITE";//亚硝酸盐
    public static final String URINE_LEUKOCYTE = "URINE_LEUKOCYTE";//白细胞
    public static final String URINE_BILIRUBIN = "URINE_BILIRUBIN";//胆红素
    public static final String URINE_ACETONE_BODIES = "URINE_ACETONE_BODIES";//酮体
    public static final String URINE_PH = "URINE_PH";//酸碱度
    public static final String URINE_HYDROMETER_VALUE = "URINE_HYDROMETER_VALUE";//尿比重

    /**
     * Cached instance returned by getInstance; it is replaced whenever a different user id is
     * requested.
     */
    private static HealthRankUtil instance;
    /**
     * Result object reused by every ranker except the BMI ones. A caller that keeps an earlier
     * result sees it overwritten by the next call, and any field a ranker does not set keeps the
     * value from an earlier call.
     */
    private Rank rank;
    /**
     * Separate reused result for both getBMIRank overloads, so a BMI result is not overwritten by
     * calls to the other rankers.
     */
    private BMIRank bmiRank;
    /**
     * Static so getInstance can compare it with the requested id; holds the id the current
     * instance was built for.
     */
    private static String mUserId;

    /**
     * Private so instances come only from getInstance; records the user id and creates the two
     * reused result objects.
     */
    private HealthRankUtil(String userId) {
        mUserId = userId;
        rank = new Rank();
        bmiRank = new BMIRank();
    }

    public static HealthRankUtil getInstance(String userId) {
        // The null check short-circuits the first call, so mUserId is not read before it is set.
        // After that, any different id, including null, builds a new instance with fresh result
        // objects in place of the old ones.
        if (instance == null || !mUserId.equals(userId)) {
            instance = new HealthRankUtil(userId);
        }
        return instance;
    }

    /**
     * Inner, non-static result holder: level index, color resource id and display text. startRange
     * and endRange are set only by the glucose rankers.
     */
    public class Rank {
        public float startRange;
        public float endRange;
        public int rankIndex;
        public int colorID;
        public String color;
        public String msg;
        public String suggest;
    }

    /**
     * Adds the computed or given BMI value to the rank fields.
     */
    public class BMIRank extends Rank {
        public float BMI;
    }

    /**
     * 高压
     *
     * @param systolicBP
     * @return
     */
    public Rank getBPRankforHigh(float systolicBP) {
        // The color, label and advice tables are parallel. Index 0 to 5 selects all three
        // together, so they must keep the same length and order.
        int index = 0;
        int[] colorIds = {R.color.str_item1,
                R.color.str_item2,
                R.color.str_item3,
                R.color.str_item4,
                R.color.str_item5,
                R.color.str_item6};

        String[] msg = new String[]{"低血压",
                "正常",
                "正常高",
                "1级高",
                "2级高",
                "3级高"};

        String[] suggest = new String[]{"血压偏低，有不适请咨询医生!",
                "血压正常",
                "血压正常高值水平，要注意控制。",
                "1级高血压水平，加强运动可调节血压!",
                "2级高血压水平，需要规范治疗!",
                "血压水平危险，应马上就医!!"
        };

        // Each bound starts the next level. 90 to below 120 is index 1, 120 to below 140 is index
        // 2, and 180 or more is index 5; for example, 145 gives index 3.
        if (systolicBP < 90) {
            index = 0;
        } else if (systolicBP < 120) {
            index = 1;
        } else if (systolicBP < 140) {
            index = 2;
        } else if (systolicBP < 160) {
            index = 3;
        } else if (systolicBP < 180) {
            index = 4;
        } else {
            index = 5;
        }

        // Color, label and advice are all taken from the one index chosen above.
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.msg = msg[index];
        rank.suggest = suggest[index];
        return rank;
    }

    /**
     * 低压
     *
     * @param diastolicBP
     * @return
     */
    public Rank getBPRankForLow(float diastolicBP) {
        int index = 0;
        int[] colorIds = {R.color.str_item1,
                R.color.str_item2,
                R.color.str_item3,
                R.color.str_item4,
                R.color.str_item5,
                R.color.str_item6};
        String[] msg = new String[]{"低血压",
                "正常",
                "正常高",
                "1级高",
                "2级高",
                "3级高"};
        String[] suggest = new String[]{"血压偏低，有不适请咨询医生!",
                "血压正常",
                "血压正常高值水平，要注意控制。",
                "1级高血压水平，加强运动可调节血压!",
                "2级高血压水平，需要规范治疗!",
                "血压水平危险，应马上就医!!"
        };

        // Uses the same six-level tables as the systolic ranker, with diastolic bounds 60, 80, 90,
        // 100 and 110. For example, 85 passes the first two tests and lands on index 2.
        if (diastolicBP < 60) {
            index = 0;
        } else if (diastolicBP < 80) {
            index = 1;
        } else if (diastolicBP < 90) {
            index = 2;
        } else if (diastolicBP < 100) {
            index = 3;
        } else if (diastolicBP < 110) {
            index = 4;
        } else {
            index = 5;
        }

        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.msg = msg[index];
        rank.suggest = suggest[index];
        return rank;
    }

    /**
     * 心率
     *
     * @param heartRate
     * @return
     */

    public Rank getBPRankForHeart(float heartRate) {
        // Only rankIndex and colorID are written, so msg and suggest on the shared result still
        // hold whatever the previous call left.
        int index = 0;
        int[] colorIds = {R.color.str_item1,
                R.color.str_item2,
                R.color.str_item3,
                R.color.str_item4,
                R.color.str_item5,
                R.color.str_item6};

        // Three outcomes only: below 60 is index 0, 60 to below 100 is index 1, and 100 or more is
        // index 3. Index 2 and the last two colors are not reached here.
        if (heartRate < 60) {
            index = 0;
        } else if (heartRate < 100) {
            index = 1;
        } else {
            index = 3;
        }

        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        return rank;
    }

    /**
     * 体温-口腔
     *
     * @param temp
     * @return
     */
    public Rank getBTRankForOral(float temp) {
        int index = 0;
        // Three-level temperature palette used by all four temperature rankers, indexed low,
        // normal, high.
        int[] colorIds = {R.color.str__bt_item1,
                R.color.str__bt_item2,
                R.color.str__bt_item3};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};

        String[] suggest = new String[]{"体温偏低，有不适请咨询医生！",
                "体温正常",
                "体温偏高，有不适请咨询医生！"};

        // Lower bound exclusive, upper inclusive: 36.3 and 37.2 both count as normal, while 37.25
        // is index 2.
        if (temp < 36.3f) {
            index = 0;
        } else if (temp <= 37.2f) {
            index = 1;
        } else {
            index = 2;
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];
        return rank;
    }

    /**
     * 体温-肛测
     *
     * @param temp
     * @return
     */
    public Rank getBTRankForRect(float temp) {
        int index = 0;
        int[] colorIds = {R.color.str__bt_item1,
                R.color.str__bt_item2,
                R.color.str__bt_item3};


        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};
        String[] suggest = new String[]{"体温偏低，有不适请咨询医生！",
                "体温正常",
                "体温偏高，有不适请咨询医生！"
        };
        // The normal band is 36.5 to 37.7, inclusive at the top; for example, 37.5 is index 1 and
        // 37.8 is index 2.
        if (temp < 36.5f) {
            index = 0;
        } else if (temp <= 37.7f) {
            index = 1;
        } else {
            index = 2;
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];

        return rank;
    }

    /**
     * 体温-额温
     *
     * @param temp
     * @return
     */
    public Rank getBTRankForBody(float temp) {
        int index = 0;
        int[] colorIds = {R.color.str__bt_item1,
                R.color.str__bt_item2,
                R.color.str__bt_item3};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};

        String[] suggest = new String[]{"体温偏低，有不适请咨询医生！",
                "体温正常",
                "体温偏高，有不适请咨询医生！"};

        // Band is 36 to 37; a reading of exactly 37 is still normal.
        if (temp < 36) {
            index = 0;
        } else if (temp <= 37) {
            index = 1;
        } else {
            index = 2;
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];
        return rank;
    }

    /**
     * 体温综合
     *
     * @param temp
     * @return
     */
    public Rank getBTRankForUnknow(float temp) {
        int index = 0;
        int[] colorIds = {R.color.str__bt_item1,
                R.color.str__bt_item2,
                R.color.str__bt_item3};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};
        String[] suggest = new String[]{"体温偏低，有不适请咨询医生！",
                "体温正常",
                "体温偏高，有不适请咨询医生！"};

        // Band is 36 to 37.2. It shares its lower bound with the forehead ranker and its upper
        // bound with the oral ranker, and it is used for any site getBTRankByType does not
        // recognize.
        if (temp < 36) {
            index = 0;
        } else if (temp <= 37.2f) {
            index = 1;
        } else {
            index = 2;
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];
        return rank;
    }


    /**
     * 体征分数对应颜色
     *
     * @param score
     * @return
     */

    public int getColorForSign(int score) {
        int index = 0;
        // Adding 2 maps scores -2 to 4 onto indexes 0 to 6; for example, score 1 gives index 3,
        // rank_color4.
        int result = score + 2;
        int[] colorIds = {R.color.rank_color1,
                R.color.rank_color2,
                R.color.rank_color3,
                R.color.rank_color4,
                R.color.rank_color5,
                R.color.rank_color6,
                R.color.rank_color7};

        // Scores above 4 fall back to index 2, the same color as score 0. Scores below -2 would
        // give a negative index, so callers must pass -2 or more.
        index = result <= 6 ? result : 2;

        return colorIds[index];
    }

    /**
     * 颜色值，区域
     *
     * @param sbp 高压
     * @param dbp 低压
     * @return 区域rank
     */

    public Rank getBPRank(float sbp, float dbp) {
        int index = 0;
        int[] colorIds = {R.color.str_item1,
                R.color.str_item2,
                R.color.str_item3,
                R.color.str_item4,
                R.color.str_item5,
                R.color.str_item6};

        String[] msg = new String[]{"低血压",
                "正常",
                "正常高",
                "1级高",
                "2级高",
                "3级高"};

        String[] suggest = new String[]{"血压偏低，有不适请咨询医生!",
                "血压正常",
                "血压正常高值水平，要注意控制。",
                "1级高血压水平，加强运动可调节血压!",
                "2级高血压水平，需要规范治疗!",
                "血压水平危险，应马上就医!!"
        };


        // Systolic and diastolic are classed separately, each against its own row of bpLimit, and
        // the two levels are then combined.
        float[] bpSbp = new float[]{sbp, dbp};
        int[][] bpLimit = new int[][]{{90, 120, 140, 160, 180},//高压
                {60, 80, 90, 100, 110}};//低压
        int[] rankLevel = new int[2];
        for (int i = 0; i < 2; i++) {
            int[] lvlLmt = bpLimit[i];
            float trueBP = bpSbp[i];
            // Splits at the middle bound first, then tests the upper or lower pair. Each bound
            // belongs to the level above it, as in the single-value rankers; for example, systolic
            // 140 is level 3 both here and in getBPRankforHigh.
            if (trueBP >= lvlLmt[2]) {
                if (trueBP >= lvlLmt[4]) {
                    rankLevel[i] = 5;
                } else {
                    if (trueBP >= lvlLmt[3]) {
                        rankLevel[i] = 4;
                    } else {
                        rankLevel[i] = 3;
                    }
                }
            } else {
                if (trueBP >= lvlLmt[1]) {
                    rankLevel[i] = 2;
                } else {
                    if (trueBP >= lvlLmt[0]) {
                        rankLevel[i] = 1;
                    } else {
                        rankLevel[i] = 0;
                    }
                }
            }
        }

        // Level 0 on either side wins only when the other side is not high. If both levels are
        // nonzero, or their sum exceeds 2, the worse level is used; otherwise index stays 0. For
        // example, 130/70 gives levels 2 and 1, so index 2; 150/55 gives 3 and 0 (sum 3), so index
        // 3; 125/55 gives 2 and 0 (sum 2), so index 0.
        if ((rankLevel[0] * rankLevel[1] != 0) || (rankLevel[0] + rankLevel[1]) > 2) {
            if (rankLevel[0] > rankLevel[1]) index = rankLevel[0];
            else index = rankLevel[1];
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.msg = msg[index];
        rank.suggest = suggest[index];
        return rank;
    }

    /**
     * 腰臀比
     *
     * @param whr
     * @param sex 2 时按 0.85 判断，否则按 0.9 判断
     * @return
     */
    public Rank getWhrRank(double whr, int sex) {
        int index = 0;
        int[] colorIds = {R.color.str_item2,
                R.color.str_item5};

        String[] msg = new String[]{"正常",
                "腹型肥胖"};

        String[] suggest = new String[]{"腰臀比正常，请继续保持！",
                "腹型肥胖，建议专业咨询！"
        };

        // The test is strict. With sex 2 a ratio of exactly 0.85 stays normal and 0.86 gives index
        // 1; any other sex value uses 0.9 instead.
        if (sex == 2 ? whr > 0.85 : whr > 0.9) {
            index = 1;
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.msg = msg[index];
        rank.suggest = suggest[index];
        return rank;
    }

    /**
     * 按测量方式取体温rank
     *
     * @param type
     * @param temp
     * @return
     */
    public Rank getBTRankByType(String type, float temp) {
        // Calling equals on the constant means a null type simply matches nothing and reaches
        // getBTRankForUnknow.
        if (TYPE_BT_ORAL.equals(type)) {
            return getBTRankForOral(temp);
        } else if (TYPE_BT_RECT.equals(type)) {
            return getBTRankForRect(temp);
        } else if (TYPE_BT_BODY.equals(type)) {
            return getBTRankForBody(temp);
        }
        return getBTRankForUnknow(temp);
    }

    /**
     * 血糖rank
     *
     * @param type
     * @param sugerValue
     * @return
     */
    public Rank getGluRank(String type, float sugerValue) {
        // equals is called on type, so type must not be null. The fasting code goes to the fasting
        // ranker, the listed before-meal, one-hour and random codes go to the one-hour ranker, and
        // the two-hour codes go to the two-hour ranker.
        if (type.equals(TYPE_GLU_EMPTY)) {
            return getGLURank(type, sugerValue);
        } else if (type.equals(TYPE_GLU_HOUR1)
                || type.equals(TYPE_GLU_LUNCH1)
                || type.equals(TYPE_GLU_DINNER1)
                || type.equals(TYPE_GLU_RANDOM)
                || type.equals(TYPE_GLU_LUNCH)
                || type.equals(TYPE_GLU_DINNER)
                || type.equals(TYPE_GLU_NIGHT)) {
            return getGLUOneRank(type, sugerValue);
        } else if (type.equals(TYPE_GLU_HOUR2)
                || type.equals(TYPE_GLU_LUNCH2)
                || type.equals(TYPE_GLU_DINNER2)) {
            return getGLUTwoRank(type, sugerValue);
        }
        // A code in none of the lists gets null rather than a rank, so callers must check the
        // result.
        return null;
    }

    /**
     * 空腹血糖
     *
     * @param type
     * @param suger
     * @return
     */
    public Rank getGLURank(String type, float suger) {
        int index = 0;
        int[] colorIds = {R.color.str__suger_item1,
                R.color.str__suger_item2,
                R.color.str__suger_item3,
                R.color.str__suger_item4,
                R.color.str__suger_item5,
                R.color.str__suger_item5};

        String[] msg = new String[]{"低糖症",
                "偏低",
                "正常",
                "偏高",
                "糖尿病",
                "糖尿病"};

        String[] suggest = new String[]{"低血糖症，立即进餐并就医!!",
                "血糖偏低，进餐可缓解!",
                "血糖正常",
                "血糖偏高，建议咨询医生!",
                "血糖达糖尿病水平，需要规范治疗!",
                "血糖水平很高，应马上就医!!"
        };

        // Bands: below 2.8 is index 0, 2.8 to below 3.9 index 1, 3.9 to 6.1 inclusive index 2,
        // above 6.1 to below 7 index 3, 7 to below 16.7 index 4, and 16.7 or more index 5. For
        // example, 8.0 passes the 3.9, 6.1 and 7 tests and stops at index 4.
        if (suger < 3.9f) {
            if (suger < 2.8f) {
                index = 0;
            } else {
                index = 1;
            }
        } else {
            if (suger <= 6.1f) {
                index = 2;
            } else {
                if (suger < 7) {
                    index = 3;
                } else {
                    if (suger < 16.7f) {
                        index = 4;
                    } else {
                        index = 5;
                    }
                }
            }
        }

        // Index 5 reports rankIndex 4 and reuses the index 4 color and label, so it differs from
        // index 4 only in its advice text.
        rank.rankIndex = index == 5 ? 4 : index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];
        // startRange and endRange carry the same 3.9 and 6.1 bounds that select index 2.
        rank.startRange = (float) 3.9;
        rank.endRange = (float) 6.1;
        return rank;
    }

    /**
     * 餐后一小时血糖
     *
     * @param type
     * @param suger
     * @return
     */
    public Rank getGLUOneRank(String type, float suger) {
        int index = 0;
        // The color table starts at suger_item2, so this ranker's three levels use the colors of
        // fasting levels 1 to 3.
        int[] colorIds = {R.color.str__suger_item2,
                R.color.str__suger_item3,
                R.color.str__suger_item4};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};

        String[] suggest = new String[]{"血糖偏低，进餐可缓解!",
                "血糖正常",
                "血糖偏高，建议咨询医生!"
        };

        // Two cut points: below 3.9, 3.9 to below 7.8, and 7.8 or more. For example, exactly 7.8
        // is already index 2.
        if (suger < 3.9f) {
            index = 0;
        } else {
            if (suger < 7.8f) {
                index = 1;
            } else {
                index = 2;
            }
        }

        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];
        // The stored bounds are the two cut points between the three levels.
        rank.startRange = (float) 3.9;
        rank.endRange = (float) 7.8;
        return rank;
    }

    /**
     * 餐后两小时血糖
     *
     * @param type
     * @param suger
     * @return
     */
    public Rank getGLUTwoRank(String type, float suger) {
        int index = 0;
        int[] colorIds = {R.color.str__suger_item2,
                R.color.str__suger_item3,
                R.color.str__suger_item4,
                R.color.str__suger_item5,
                R.color.str__suger_item5};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高",
                "糖尿病",
                "糖尿病"};

        String[] suggest = new String[]{"血糖偏低，进餐可缓解!",
                "血糖正常",
                "血糖偏高，建议咨询医生!",
                "血糖达糖尿病水平，需要规范治疗!",
                "血糖水平很高，应马上就医!!"
        };

        // Bands: below 3.9, 3.9 to below 7.8, 7.8 to below 11.1, 11.1 to below 16.7, and 16.7 or
        // more. For example, 12 gives index 3.
        if (suger < 7.8f) {
            if (suger < 3.9f) {
                index = 0;
            } else {
                index = 1;
            }
        } else {
            if (suger < 11.1f) {
                index = 2;
            } else {
                if (suger < 16.7f) {
                    index = 3;
                } else {
                    index = 4;
                }
            }
        }

        // Index 4 collapses to rankIndex 3 and shares its color and label, as in the fasting
        // ranker.
        rank.rankIndex = index == 4 ? 3 : index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];
        // Stores the same 3.9 to 7.8 band as the one-hour ranker; here those are the bounds of
        // index 1.
        rank.startRange = (float) 3.9;
        rank.endRange = (float) 7.8;
        return rank;
    }


    /**
     * 体重
     *
     * @param weight
     * @param height
     * @return
     */
    public BMIRank getBMIRank(float weight, int height) {
        int index = 0;
        int[] colorIds = {R.color.str__weight_item1,
                R.color.str__weight_item2,
                R.color.str__weight_item4,
                R.color.str__weight_item5};

        String[] msg = new String[]{"偏低",
                "正常",
                "超重",
                "肥胖"};

        String[] suggest = new String[]{"体重偏低，注意膳食营养!",
                "体重正常",
                "超重，需加以控制，建议专业咨询!",
                "肥胖，减重对健康有益，建议专业咨询!!"
        };
        float doubleGrade;

        // Height is in centimetres, and multiplying its square by 0.01 twice gives square metres.
        // For example, 70 kg at 175 cm gives 70 / 3.0625 ≈ 22.86, which is index 1. A height of 0
        // gives infinity (index 3), or NaN if weight is also 0; NaN fails every test and leaves
        // index 0.
        doubleGrade = (float) (weight / (height * height * 0.01 * 0.01));

        // 18.5 and 28 are the inclusive starts of normal and obese, and 24 starts overweight; the
        // color table skips weight_item3.
        if (doubleGrade < 24) {
            if (doubleGrade < 18.5) {
                index = 0;
            } else {
                index = 1;
            }
        } else {
            if (doubleGrade >= 28) {
                index = 3;
            } else if (doubleGrade < 28) {
                index = 2;
            }
        }

        bmiRank.rankIndex = index;
        bmiRank.colorID = colorIds[index];
        bmiRank.suggest = suggest[index];
        bmiRank.msg = msg[index];
        // The unrounded BMI is stored on the shared BMI result.
        float fValue = doubleGrade;
        bmiRank.BMI = fValue;
        return bmiRank;
    }

    // BMI = 体重(kg) / 身高(m)^2，身高以厘米传入
    public double getBMI(int height, double weight) { return weight / (height * height * 0.01 * 0.01); }

    /**
     * 体重
     *
     * @param doubleGrade
     * @return
     */
    public BMIRank getBMIRank(float doubleGrade) {
        int index = 0;
        int[] colorIds = {R.color.str__weight_item1,
                R.color.str__weight_item2,
                R.color.str__weight_item4,
                R.color.str__weight_item5};

        String[] msg = new String[]{"偏低",
                "正常",
                "超重",
                "肥胖"};

        String[] suggest = new String[]{"体重偏低，注意膳食营养!",
                "体重正常",
                "超重，需加以控制，建议专业咨询!",
                "肥胖，减重对健康有益，建议专业咨询!!"
        };

        // Same thresholds and tables as the weight-and-height overload, applied to an already
        // computed BMI; the two overloads must change together.
        if (doubleGrade < 24) {
            if (doubleGrade < 18.5) {
                index = 0;
            } else {
                index = 1;
            }
        } else {
            if (doubleGrade >= 28) {
                index = 3;
            } else if (doubleGrade < 28) {
                index = 2;
            }
        }

        bmiRank.rankIndex = index;
        bmiRank.colorID = colorIds[index];
        bmiRank.suggest = suggest[index];
        bmiRank.msg = msg[index];
        bmiRank.BMI = doubleGrade;
        return bmiRank;
    }

    /**
     * 尿酸
     *
     * @param value
     * @return
     */
    public Rank getAURank(float value) {
        int index = 0;
        int[] colorIds = {R.color.str__au_item0,
                R.color.str__au_item1,
                R.color.str__au_item2};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};

        String[] suggest = new String[]{"血尿酸偏低，建议咨询医生!",
                "尿酸正常",
                "血尿酸偏高，建议咨询医生!"
        };

        // Sex is read from the cached global user, not passed in, so the user cache must hold a
        // user. Sex 1 selects the first bounds and any other value the second, with the upper
        // bound counted as normal in both.
        if (ArchitectureApplication.mUserCache.getUser().getSex() == 1) {//男
            if (value < 149) {
                index = 0;
            } else {
                if (value <= 416) {
                    index = 1;
                } else {
                    index = 2;
                }
            }
        } else {//女
            if (value < 89) {
                index = 0;
            } else {
                if (value <= 357) {
                    index = 1;
                } else {
                    index = 2;
                }
            }
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];
        return rank;
    }

    /**
     * 血氧rank
     *
     * @param value
     * @return
     */
    public Rank getSP02Rank(float value) {
        int index = 0;
        int[] colorIds = {R.color.str__sp02_item1,
                R.color.str__sp02_item2,
                R.color.str__sp02_item3};

        String[] msg = new String[]{"过低",
                "偏低",
                "正常"};

        String[] suggest = new String[]{"您已经是低氧血症，应马上就医！",
                "血氧偏低，请咨询医生！",
                "血氧正常"
        };

        // Normal is the highest index here. Below 90 is index 0, 90 to below 94 is index 1, and 94
        // or more is index 2.
        if (value < 90) {
            index = 0;
        } else if (value < 94) {
            index = 1;
        } else {
            index = 2;
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];

        return rank;
    }


    /**
     * 运动消耗卡路里
     *
     * @param sportKind
     * @param sportStrength
     * @param minute
     * @return
     */
    public int getSportCalorie(int sportKind,
                               int sportStrength, float minute) {
        // Rows are sport kinds and columns intensity levels 1 to 4, both numbered from 1 by
        // callers. Each entry is the amount per 60 minutes, which the return line scales by minute
        // / 60.
        int calorie[][] = {
                {117, 172, 315, 495},/*室内单车*/
                {315, 513, 824, 1260},/*室内划船*/
                {270, 450, 630, 991},/*跑步*/
                {630, 720, 850, 991},/*跳绳*/
                {270, 450, 630, 810},/*高抬腿*/
                {180, 315, 568, 630},/*快速踏步*/
                {184, 200, 230, 270},/*超慢速太极拳*/
                {135, 184, 270, 387},/*八段锦*/
                {225, 342, 405, 630},/*快乐瑜伽*/
                {225, 306, 390, 488},/*能量燃脂*/
                {90, 135, 180, 252},/*慢跑*/
        };
        // Every row has four entries, so the first row's length bounds sportStrength for all
        // kinds; out-of-range arguments return 0.
        if (sportKind < 1 || sportStrength < 1 || sportKind > calorie.length || sportStrength > calorie[0].length)
            return 0;
        // For example, kind 3, strength 2 and 30 minutes give 450 / 60 * 30 = 225; the cast drops
        // any fraction.
        return (int) ((calorie[sportKind - 1][sportStrength - 1] / 60.0) * minute);
    }

    /**
     * 步行 跑步  消耗卡路里
     *
     * @param sportKind
     * @param sportStrength
     * @return
     */
    public int getSportCalorieByStep(int sportKind,
                                     int sportStrength, int steps) {
        // Entries are amounts per 1000 steps for the two kinds, numbered from 1 as in
        // getSportCalorie.
        int calorie[][] = {
                {20, 30, 55, 86},/*步行*/
                {25, 40, 64, 98},/*跑步*/
        };
        if (sportKind < 1 || sportStrength < 1 || sportKind > calorie.length || sportStrength > calorie[0].length)
            return 0;
        // Integer arithmetic truncates. Kind 1, strength 2 and 2500 steps give 30 * 2500 / 1000 =
        // 75, while 33 steps or fewer at that entry give 0.
        return (calorie[sportKind - 1][sportStrength - 1] * steps) / 1000;
    }

    /**
     * 运动时间
     *
     * @param sportKind
     * @param sportStrength
     * @param calorie
     * @return
     */
    public int getSportTime(int sportKind,
                            int sportStrength, float calorie) {
        // Same table as getSportCalorie, and the result inverts it (minutes = amount / hourly
        // entry * 60), so the two tables must change together.
        int minute[][] = {
                {117, 172, 315, 495},/*室内单车*/
                {315, 513, 824, 1260},/*室内划船*/
                {270, 450, 630, 991},/*跑步*/
                {630, 720, 850, 991},/*跳绳*/
                {270, 450, 630, 810},/*高抬腿*/
                {180, 315, 568, 630},/*快速踏步*/
                {184, 200, 230, 270},/*超慢速太极拳*/
                {135, 184, 270, 387},/*八段锦*/
                {225, 342, 405, 630},/*快乐瑜伽*/
                {225, 306, 390, 488},/*能量燃脂*/
                {90, 135, 180, 252},/*慢跑*/
        };

        if (sportKind < 1 || sportStrength < 1 || sportKind > minute.length || sportStrength > minute[0].length)
            return 0;
        // For example, kind 3, strength 2 and 225 give 225 / 450 * 60 = 30 minutes, the inverse of
        // the getSportCalorie example. Float division keeps fractions until the final cast
        // truncates.
        return (int) ((calorie / minute[sportKind - 1][sportStrength - 1]) * 60.0f);
    }

    /**
     * 消耗卡路里
     *
     * @param sportKind
     * @param sportStrength
     * @param minute
     * @return
     */
    public double consumption(int sportKind, int sportStrength, float minute) {
        // Goes through getSportCalorie, so the int truncation and the 0 for invalid arguments
        // apply before the 0.1 scaling; for example, 225 becomes 22.5.
        return getSportCalorie(sportKind, sportStrength, minute) * 0.1;
    }

    /**
     * Applies the same 0.1 scaling to a value the caller has already computed.
     */
    public double consumption(int value) {
        return value * 0.1;
    }

    /**
     * 体脂
     */
    public Rank getBFRRank(float suger, int sex) {
        int index = 0;
        // Four levels; the last color comes from the visceral-fat palette.
        int[] colorIds = {R.color.str__bfr_item0,
                R.color.str__bfr_item1,
                R.color.str__bfr_item2,
                R.color.str__vfl_item2};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高",
                "严重"};

        String[] suggest = new String[]{"脂肪率偏低，注意平衡膳食！",
                "脂肪率正常，请继续保持！",
                "脂肪率偏高，增加运动吧！",
                "脂肪率严重偏高，请加强运动"
        };

        // Sex 1 uses 10, 22 and 27, and any other value uses 20, 35 and 40. Each bound is the
        // inclusive top of its level, so 22 for sex 1 is still normal.
        if (sex == 1) {//男
            if (suger <= 10) {
                index = 0;
            } else {
                if (suger <= 22) {
                    index = 1;
                } else if (suger <= 27) {
                    index = 2;
                } else {
                    index = 3;
                }
            }
        } else {//女
            if (suger <= 20) {
                index = 0;
            } else {
                if (suger <= 35) {
                    index = 1;
                } else if (suger <= 40) {
                    index = 2;
                } else {
                    index = 3;
                }
            }
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];
        return rank;
    }

    /**
     * Returns a new array with the bounds of the normal level in getBFRRank for the given sex; the
     * two methods must be edited together.
     */
    public float[] getBFRLimit(int sex) {
        if (sex == 1) {
            return new float[]{10, 22};
        } else {
            return new float[]{20, 35};
        }
    }

    /**
     * Normal-band bounds for getSMRWBRank, split by sex and height bucket in the same way; a new
     * array is returned on each call.
     */
    public float[] getSMRWBLimit(int sex, int height) {
        if (sex == 1) {
            if (height <= 160) {
                return new float[]{38.5f, 46.5f};
            } else if (height <= 170) {
                return new float[]{44f, 52.4f};
            } else {
                return new float[]{49.4f, 59.4f};
            }
        } else {
            if (height <= 150) {
                return new float[]{29.1f, 34.7f};
            } else if (height <= 160) {
                return new float[]{32.9f, 37.5f};
            } else {
                return new float[]{36.5f, 42.5f};
            }
        }
    }

    /**
     * Normal-band bounds matching getBMERank for each sex.
     */
    public float[] getBMELimit(int sex) {
        if (sex == 1) {
            return new float[]{1350, 1550};
        } else {
            return new float[]{1110, 1210};
        }
    }

    /**
     * Normal-band bounds matching getBWRRank for each sex.
     */
    public float[] getBWRLimit(int sex) {
        if (sex == 1) {
            return new float[]{55f, 65f};
        } else {
            return new float[]{45f, 60f};
        }
    }

    /**
     * 肌肉量
     *
     * @param suger
     * @return
     */
    public Rank getSMRWBRank(float suger, int sex, int height) {
        int index = 0;
        int[] colorIds = {R.color.str__bfr_item0,
                R.color.str__bfr_item1,
                R.color.str__bfr_item2};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};

        String[] suggest = new String[]{"肌肉率偏低，影响代谢率，建议咨询医生！",
                "肌肉率正常，请继续保持！",
                "肌肉率偏高，如果是运动健将请保持！"
        };

        // Height picks the bucket first: for sex 1, up to 160, up to 170, or above; for other
        // values, up to 150, up to 160, or above. The value is then compared with that bucket's
        // pair from getSMRWBLimit, where a value equal to the lower bound counts as low and one
        // equal to the upper bound as normal. For example, sex 1, 175 cm and 50 give index 1.
        if (sex == 1) {//男
            if (height <= 160) {
                if (suger <= 38.5) {
                    index = 0;
                } else if (suger <= 46.5) {
                    index = 1;
                } else {
                    index = 2;
                }
            } else if (height <= 170) {
                if (suger <= 44.0) {
                    index = 0;
                } else if (suger <= 52.4) {
                    index = 1;
                } else {
                    index = 2;
                }
            } else {
                if (suger <= 49.4) {
                    index = 0;
                } else if (suger <= 59.4) {
                    index = 1;
                } else {
                    index = 2;
                }
            }
        } else {
            if (height <= 150) {
                if (suger <= 29.1) {
                    index = 0;
                } else if (suger <= 34.7) {
                    index = 1;
                } else {
                    index = 2;
                }
            } else if (height <= 160) {
                if (suger <= 32.9) {
                    index = 0;
                } else if (suger <= 37.5) {
                    index = 1;
                } else {
                    index = 2;
                }
            } else {
                if (suger <= 36.5) {
                    index = 0;
                } else if (suger <= 42.5) {
                    index = 1;
                } else {
                    index = 2;
                }
            }
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];

        return rank;
    }

    /**
     * Below 10 is index 0, 10 to 14 inclusive is index 1, and above 14 is index 2; unlike most
     * rankers, index 0 here is the normal level.
     */
    public Rank getVFLRank(float suger) {
        int index = 0;
        int[] colorIds = {R.color.str__vfl_item0,
                R.color.str__vfl_item1,
                R.color.str__vfl_item2};

        String[] msg = new String[]{"正常",
                "偏高",
                "严重偏高"};

        String[] suggest = new String[]{"内脏脂肪指数正常",
                "内脏脂肪指数偏高，请控制您的饮食并坚持运动！",
                "内脏脂肪指数严重偏高，建议咨询医生！"
        };

        if (suger < 10) {
            index = 0;
        } else {
            if (suger <= 14) {
                index = 1;
            } else {
                index = 2;
            }
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];

        return rank;
    }

    /**
     * 基础代谢
     *
     * @param suger
     * @return
     */
    public Rank getBMERank(float suger, int sex) {
        int index = 0;
        int[] colorIds = {R.color.str__bfr_item0,
                R.color.str__bfr_item1,
                R.color.str__bfr_item2};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};

        String[] suggest = new String[]{"基础代谢偏低，建议咨询医生！",
                "基础代谢正常，请继续保持！",
                "基础代谢偏高，建议咨询医生！"
        };

        // As in getBFRRank, a value equal to the lower bound counts as low and one equal to the
        // upper bound as normal; for example, 1550 for sex 1 is index 1.
        if (sex == 1) {//男
            if (suger <= 1350) {
                index = 0;
            } else {
                if (suger <= 1550) {
                    index = 1;
                } else {
                    index = 2;
                }
            }
        } else {//女
            if (suger <= 1110) {
                index = 0;
            } else {
                if (suger <= 1210) {
                    index = 1;
                } else {
                    index = 2;
                }
            }
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];

        return rank;
    }

    /**
     * BA 等级：低于、等于或高于给定值
     *
     * @param bodyAge
     * @param age
     * @return
     */
    public Rank getBARank(float bodyAge, int age) {
        int index = 0;
        // All three color entries are the same resource, so only rankIndex tells the outcomes
        // apart.
        int[] colorIds = {R.color.str__bfr_item1,
                R.color.str__bfr_item1,
                R.color.str__bfr_item1};

        String[] msg = new String[]{"",
                "",
                ""};

        String[] suggest = new String[]{"",
                "",
                ""
        };

        // Age is widened to float and compared exactly. A body age of 30.5 against age 30 is index
        // 2, and only an exact match gives index 1.
        float realAge = age;
        if (bodyAge < realAge) {
            index = 0;
        } else if (bodyAge == realAge) {
            index = 1;
        } else {
            index = 2;
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];

        return rank;
    }

    /**
     * 水分
     *
     * @param suger
     * @return
     */
    public Rank getBWRRank(float suger, int sex) {
        int index = 0;
        int[] colorIds = {R.color.str__bfr_item0,
                R.color.str__bfr_item1,
                R.color.str__bfr_item2};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};

        String[] suggest = new String[]{"水分含量偏低，注意补充！",
                "水分含量正常，请继续保持！",
                "水分含量偏高，有不适请咨询医生！"
        };


        // For sex 1 the normal band is above 55 up to 65; for other values it is above 45 up to
        // 60, matching getBWRLimit.
        if (sex == 1) {
            if (suger <= 55.0) {
                index = 0;
            } else {
                if (suger <= 65) {
                    index = 1;
                } else {
                    index = 2;
                }
            }
        } else {
            if (suger <= 45) {
                index = 0;
            } else {
                if (suger <= 60) {
                    index = 1;
                } else {
                    index = 2;
                }
            }
        }
        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];

        return rank;
    }

    /**
     * 骨盐
     *
     * @param suger
     * @return
     */
    public Rank getSKMSRank(float suger) {
        int index = 0;
        int[] colorIds = {R.color.str__bfr_item0,
                R.color.str__bfr_item1,
                R.color.str__bfr_item2};

        String[] msg = new String[]{"偏低",
                "正常",
                "偏高"};

        String[] suggest = new String[]{"骨骼率偏低，建议咨询医生！",
                "骨骼率正常！",
                "骨骼率偏高，有不适请咨询医生！"
        };

        // Takes no sex or height input: below 3.61 is low, up to 4.59 inclusive is normal, and
        // anything above is high.
        if (suger < 3.61) {
            index = 0;
        } else {
            if (suger <= 4.59) {
                index = 1;
            } else {
                index = 2;
            }
        }

        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.suggest = suggest[index];
        rank.msg = msg[index];

        return rank;
    }


    /**
     * 体成分
     *
     * @param type
     * @param doubleGrade
     * @return
     */
    public Rank getBWRank(String type, float doubleGrade, int age, int height, int sex) {
        // doubleGrade means a different thing for each key. For WT it is the weight, used with
        // height to compute BMI; for BMI it is the BMI itself; otherwise it is the measured
        // component. age is used only by BA, height by WT and SMRWB, and sex by BFR, SMRWB, BME
        // and BWR. WT and BMI return the shared BMI result.
        if (TYPE_BW_WT.equals(type)) {
            return getBMIRank(doubleGrade, height);
        } else if (TYPE_BW_BMI.equals(type)) {
            return getBMIRank(doubleGrade);
        } else if (TYPE_BW_BFR.equals(type)) {
            return getBFRRank(doubleGrade, sex);
        } else if (TYPE_BW_SMRWB.equals(type)) {
            return getSMRWBRank(doubleGrade, sex, height);
        } else if (TYPE_BW_VFL.equals(type)) {
            return getVFLRank(doubleGrade);
        } else if (TYPE_BW_BME.equals(type)) {
            return getBMERank(doubleGrade, sex);
        } else if (TYPE_BW_BA.equals(type)) {
            return getBARank(doubleGrade, age);
        } else if (TYPE_BW_BWR.equals(type)) {
            return getBWRRank(doubleGrade, sex);
        } else {
            return getSKMSRank(doubleGrade);
        }
    }

    /**
     * 血脂
     *
     * @param value
     * @return
     */
    public int getBLoodFatColor(float value, float begin, float end) {
        int index = 0;
        int[] colorIds = {R.color.str__weight_item1,
                R.color.str__weight_item2,
                R.color.str__weight_item4};

        // begin and end are the inclusive tops of the low and middle levels. For example, with
        // begin 1.0 and end 2.0, a value of 1.0 gives the first color, 1.5 the second and 2.1 the
        // third.
        if (value <= end) {
            index = value <= begin ? 0 : 1;
        } else {
            index = 2;
        }
        return colorIds[index];
    }

    /**
     * 获取体成分结论颜色
     *
     * @param result
     * @return
     */
    public int getBwResultColor(int result) {
        // Only the sign of result matters: negative gives index 0, zero index 1 and positive index
        // 2, whose color comes from the waist-hip palette.
        int index = result >= 0 ? (result == 0 ? 1 : 2) : 0;
        int[] colorIds = {R.color.str__weight_item1,
                R.color.str__weight_item2,
                R.color.str__whr_item2};
        return colorIds[index];
    }

    /**
     * 体成分颜色：不高于下限、区间内、高于上限
     *
     * @param value
     * @param begin
     * @param end
     * @return
     */
    public int getBodyCompositionColor(float value, float begin, float end) {
        int index = 0;
        int[] colorIds = {R.color.str__weight_item1,
                R.color.str__weight_item2,
                R.color.str__weight_item4};

        // Same logic and colors as getBLoodFatColor; a value exactly on begin counts as low and
        // one exactly on end as the middle level.
        if (value <= end) {
            index = value <= begin ? 0 : 1;
        } else {
            index = 2;
        }
        return colorIds[index];
    }

    /**
     * Labels come from string resources through the application context, so that context must be
     * set. Bands are below 30, 30 to below 60, 60 to below 80, and 80 or more; for example, 60
     * gives index 2. suggest is not written, so the shared result keeps the previous advice.
     */
    public Rank getStressRank(double value) {
        int index = 0;
        int[] colorIds = {
                R.color.stress_level_1,
                R.color.stress_level_2,
                R.color.stress_level_3,
                R.color.stress_level_4,
        };

        String[] msg = new String[]{
                ArchitectureApplication.mContext.getString(R.string.stress_level_1),
                ArchitectureApplication.mContext.getString(R.string.stress_level_2),
                ArchitectureApplication.mContext.getString(R.string.stress_level_3),
                ArchitectureApplication.mContext.getString(R.string.stress_level_4)
        };

        if (value < 30) {
            index = 0;
        } else {
            if (value < 60) {
                index = 1;
            } else if (value < 80) {
                index = 2;
            } else {
                index = 3;
            }
        }

        rank.rankIndex = index;
        rank.colorID = colorIds[index];
        rank.msg = msg[index];
        return rank;
    }
}
