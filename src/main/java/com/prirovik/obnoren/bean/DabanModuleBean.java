/*
 * Holds a list of module configs, each giving a module name, bubble texts and an integer order.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class DabanModuleBean {
    private List<ModuleConfigDTO> moduleConfig;

    public List<ModuleConfigDTO> getModuleConfig() {
        return moduleConfig;
    }

    public static class ModuleConfigDTO {
        private String moduleName;
        private List<String> bubbleList;
        /**
         * order is a plain int, and nothing here sorts the list by it, so callers that need that
         * order must sort for themselves.
         */
        private int order;

        public String getModuleName() {
            return moduleName;
        }

        public List<String> getBubbleList() {
            return bubbleList;
        }

        public int getOrder() {
            return order;
        }
    }
}
