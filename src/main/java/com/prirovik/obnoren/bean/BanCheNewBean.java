/*
 * A category with an id, a name and a list of vehicle types. Each type has its own id, name,
 * InfoBean and list of LicensePlateBean entries, and each of those again carries an id, a name and
 * an InfoBean. InfoBean holds length, width, height and a picture URL as strings, and types and
 * plates share it. Every class is Serializable, so the whole tree can go into a Bundle. A type's
 * select flag is the only value that can be changed.
 */
package com.prirovik.obnoren.bean;

import java.io.Serializable;
import java.util.List;

public class BanCheNewBean implements Serializable {
    private String name;
    private List<VehicleTypeBean> vehicleType;
    private int id;

    public String getName() {
        return name;
    }

    public List<VehicleTypeBean> getVehicleType() {
        return vehicleType;
    }

    public int getId() {
        return id;
    }

    /**
     * Dimensions are strings, so comparisons or arithmetic need parsing first.
     */
    public static class InfoBean implements Serializable {
        private String length;
        private String width;
        private String height;
        private String picUrl;

        public String getLength() {
            return length;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }

    /**
     * Nested under a vehicle type. It has no list of its own, so the tree ends here.
     */
    public static class LicensePlateBean implements Serializable {
        private int id;
        private String name;
        private InfoBean info;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public InfoBean getInfo() {
            return info;
        }
    }

    public static class VehicleTypeBean implements Serializable {
        private int id;
        private String name;
        private List<LicensePlateBean> licensePlate;
        private InfoBean info;
        /**
         * Selection flag, false by default. setSelect is the only setter anywhere in this tree.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<LicensePlateBean> getLicensePlate() {
            return licensePlate;
        }

        public InfoBean getInfo() {
            return info;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
