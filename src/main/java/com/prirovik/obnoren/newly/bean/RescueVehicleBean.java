/*
 * Describes a rescue vehicle choice: a car model with min and max bounds for length, width,
 * height, wheelbase and weight, the models under it, and names with codes for vehicle, vehicle
 * type and license. All bounds are strings, so any range test must parse them first and cope with
 * null. Only select can be changed after creation; every other field is read through a getter
 * alone. The nested class holds one model's measurements.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class RescueVehicleBean {
    private String carModel;
    private String lengthMax;
    private String lengthMin;
    private String widthMax;
    private String widthMin;
    private String heightMax;
    private String heightMin;
    private String wheelBaseMax;
    private String wheelBaseMin;
    private String weigthMax;
    private String weigthMin;
    /**
     * The nested model list is null rather than empty when nothing was written, so check for null
     * before iterating.
     */
    private List<VehicleModelListBean> vehicleModelList;
    /**
     * carModelCode sits beside the carModel text, and customize is a further string whose values
     * this class does not restrict.
     */
    private String carModelCode;
    private String customize;
    /**
     * The selection flag is false by default and is the only field here with a setter.
     */
    private boolean select;
    private String vehicleName;
    private String vehicleTypeName;
    private String licenseName;
    private String vehicle;
    private String vehicleType;
    private String license;

    public String getCarModel() {
        return carModel;
    }

    public String getLengthMax() {
        return lengthMax;
    }

    public String getLengthMin() {
        return lengthMin;
    }

    public String getWidthMax() {
        return widthMax;
    }

    public String getWidthMin() {
        return widthMin;
    }

    public String getHeightMax() {
        return heightMax;
    }

    public String getHeightMin() {
        return heightMin;
    }

    public String getWheelBaseMax() {
        return wheelBaseMax;
    }

    public String getWheelBaseMin() {
        return wheelBaseMin;
    }

    public String getWeigthMax() {
        return weigthMax;
    }

    public String getWeigthMin() {
        return weigthMin;
    }

    public List<VehicleModelListBean> getVehicleModelList() {
        return vehicleModelList;
    }

    public String getCarModelCode() {
        return carModelCode;
    }

    public String getCustomize() {
        return customize;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getLicense() {
        return license;
    }

    /**
     * Holds one model's measurements, all as strings. It is static, so instances can be created
     * without an outer RescueVehicleBean.
     */
    public static class VehicleModelListBean {
        private String modelName;
        private String vehicleHeight;
        private String vehicleLength;
        /**
         * The spelling here is vehicleWeigh, while the outer bounds use weigthMax and weigthMin.
         * These names differ, so match each one exactly.
         */
        private String vehicleWeigh;
        private String vehicleWheelbase;
        private String vehicleWidth;

        public String getModelName() {
            return modelName;
        }

        public String getVehicleHeight() {
            return vehicleHeight;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleWeigh() {
            return vehicleWeigh;
        }

        public String getVehicleWheelbase() {
            return vehicleWheelbase;
        }

        public String getVehicleWidth() {
            return vehicleWidth;
        }
    }
}
