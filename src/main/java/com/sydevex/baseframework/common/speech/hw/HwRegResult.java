/*
 * Holds the parsed recognition JSON: engine, result and scenario type strings, plus a list of
 * candidates, each carrying a word, original word, pinyin and confidence as strings.
 */
package com.sydevex.baseframework.common.speech.hw;

import java.util.List;

public class HwRegResult {
    public String engine_type;

    public List<RegResult> result;

    public String result_type;

    public String scenario_type;

    public static class RegResult {

        public String confidence;

        public String ori_word;

        public String pinyin;

        public String word;

    }

}
