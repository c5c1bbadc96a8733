/*
 * Describes the Personalized call: the request names a report by rptid together with type and
 * child_type, all as strings. The response data bundles a plan number, a suggestion text, one
 * report record and several lists of linked entries. The constructor registers both wrappers; the
 * request data object exists from construction, while the response data and all its lists start
 * null. The Gene, Hardware, Hm and Insurance entries share one field layout, with prices kept as
 * strings.
 */
package com.sydevex.report.model.reportanalysis;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class PersonalityCustomizationModel extends BaseModel {

    public static class PersonalityCustomizationResModel extends BaseRequestWrapModel{

        /**
         * Private, so only the enclosing model creates this wrapper, and each instance is fixed to
         * the Personalized command.
         */
        private PersonalityCustomizationResModel(){
            setCmd("Personalized");
        }

        public PersonalityCustomizationReqData data = new PersonalityCustomizationReqData();

        public PersonalityCustomizationReqData getData() {
            return data;
        }

        public void setData(PersonalityCustomizationReqData data) {
            this.data = data;
        }

        public static class PersonalityCustomizationReqData{
            /**
             * Held as strings here, while the matching type and child_type fields in the response
             * Report are ints.
             */
            public String child_type;
            public String rptid;
            public String type;
        }

    }

    public static class PersonalityCustomizationRspModel extends BaseResponseWrapModel{
        public PersonalityCustomizationRspData data;

        public PersonalityCustomizationRspData getData() {
            return data;
        }

        public void setData(PersonalityCustomizationRspData data) {
            this.data = data;
        }

        public static class PersonalityCustomizationRspData{
            public int plan;
            public String suggest;
            //报告
            public Report rpt;
            /**
             * Has the same fields as the health report entry plus group; as a non-static inner
             * class, each instance belongs to an enclosing RspData.
             */
            public class Report{
                public int read_flag;
                public String name;
                public int file_num;
                public int child_flag;
                public String id;
                public int trans_flag;
                public int format;
                public int type;
                public String group;
                public String org_name;
                public int child_type;
                public String exec_date;
                public String url;
            }
            //suv
            public ArrayList<Suv> suv;
            public class Suv{
                public String id;
                public String fee_flag;
                public String name;
                public String pic;
                public String url;
            }

            //danger
            public ArrayList<Danger> danger;
            /**
             * Unlike the goods-style entries, a Danger item has no price or goods id, but it
             * carries int state and type codes alongside its title.
             */
            public class Danger{
                public String pic;
                public int state;
                public int type;
                public String title;
                public String url;
            }

            //gene
            public ArrayList<Gene> gene;
            public class Gene{
                public String goods_id;
                public String low_price;
                public String name;
                public String pic;
                public String url;
                public String price;
            }

            //hardware
            public ArrayList<Hardware> hardware;
            /**
             * Same fields as Gene, Hm and Insurance, with both prices held as strings rather than
             * numbers.
             */
            public class Hardware{
                public String goods_id;
                public String low_price;
                public String name;
                public String pic;
                public String price;
                public String url;
            }

            //hm
            public ArrayList<Hm> hm;
            public class Hm{
                public String goods_id;
                public String low_price;
                public String name;
                public String pic;
                public String price;
                public String url;
            }

            //insurance
            public ArrayList<Insurance> insurance;
            public class Insurance{
                public String goods_id;
                public String low_price;
                public String name;
                public String pic;
                public String price;
                public String url;
            }
        }

        /**
         * Two-level structure: Item holds a list of MyItem, and each MyItem holds its own list of
         * Content entries under a field that is also named item.
         */
        public class Item{
            public ArrayList<MyItem> item;
            //myItem
            public class MyItem{
                public String name;
                public int type;
                public String url;

                public ArrayList<Content> item;
            }

            //content
            public class Content{
                /**
                 * Content mirrors the state, title and url of Danger but has no pic or type.
                 */
                public int state;
                public String title;
                public String url;
            }
        }
    }

    public PersonalityCustomizationModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PersonalityCustomizationResModel());
        setResponseWrapModel(new PersonalityCustomizationRspModel());
    }
}
