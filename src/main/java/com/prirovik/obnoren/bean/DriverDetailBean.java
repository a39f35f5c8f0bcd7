/*
 * Holds a driver's full profile as read-only data: identity and contact, vehicle photos and plate,
 * company, status flags for ongoing orders, collecting and favourites, counts, freight insurance,
 * ratings and comments. Nothing in the class sets a field, so each value either comes from outside
 * its methods or stays at its default of 0, 0.0 or null. Comments arrive two ways: as
 * CommentsListBean objects carrying a title and as plain strings in commentContentList.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class DriverDetailBean {
    private int vehicle;
    private String name;
    private String contactPhone;
    private String number;
    private String plateNumber;
    /**
     * isOngoingOrder, collectable and favoriteStatus are int codes rather than booleans, so checks
     * must compare them against a code instead of treating them as true or false.
     */
    private int isOngoingOrder;
    /**
     * Four image references: the car's front, side and rear, and the driver with the car.
     */
    private String carFront;
    private String carSide;
    private String carEnd;
    private String driverCar;
    private String companyName;
    private String pic;
    private int orderStatus;
    private int collectable;
    private String companyId;
    private int favoriteStatus;
    private int driverCategory;
    private String city;
    private String phone;
    /**
     * joinTimes and orderCount are text and must be parsed before any arithmetic.
     */
    private String joinTimes;
    private String orderCount;
    private String vehicleName;
    private String vehicleTypeName;
    /**
     * isFreightInsurance is an int flag paired with freightInsuranceAmount, which is text.
     */
    private int isFreightInsurance;
    private String freightInsuranceAmount;
    private List<CommentsListBean> commentsList;
    private int vehicleType;
    /**
     * The scores differ in type: avgScore is a double while serviceScore and deliveryScore are
     * floats, so mixing them widens the result to double.
     */
    private double avgScore;
    private float serviceScore;
    private float deliveryScore;
    private List<String> commentContentList;

    public int getVehicle() {
        return vehicle;
    }

    public String getName() {
        return name;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getNumber() {
        return number;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getIsOngoingOrder() {
        return isOngoingOrder;
    }

    public String getCarFront() {
        return carFront;
    }

    public String getCarSide() {
        return carSide;
    }

    public String getCarEnd() {
        return carEnd;
    }

    public String getDriverCar() {
        return driverCar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPic() {
        return pic;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getCollectable() {
        return collectable;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public int getDriverCategory() {
        return driverCategory;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getJoinTimes() {
        return joinTimes;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public int getIsFreightInsurance() {
        return isFreightInsurance;
    }

    public String getFreightInsuranceAmount() {
        return freightInsuranceAmount;
    }

    public List<CommentsListBean> getCommentsList() {
        return commentsList;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public float getDeliveryScore() {
        return deliveryScore;
    }

    public List<String> getCommentContentList() {
        return commentContentList;
    }

    /**
     * A comment item holding only a title, the element type of commentsList.
     */
    public static class CommentsListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
