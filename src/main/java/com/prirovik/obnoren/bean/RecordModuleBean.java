/*
 * Two read-only lookup lists. Pay types are name and code pairs, and modules are title and code
 * pairs.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class RecordModuleBean {
    private List<PayMentTypeList> paymentTypeList;
    private List<ModuleList> moduleList;

    public List<PayMentTypeList> getPaymentTypeList() {
        return paymentTypeList;
    }

    public List<ModuleList> getModuleList() {
        return moduleList;
    }

    /**
     * One module, as a display title and a string code.
     */
    public static class ModuleList {
        private String moduleTitle;
        private String moduleCode;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public String getModuleCode() {
            return moduleCode;
        }
    }

    /**
     * One pay type, as a name and a string code.
     */
    public static class PayMentTypeList {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
