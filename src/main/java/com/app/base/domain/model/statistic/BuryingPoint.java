package com.app.base.domain.model.statistic;

import java.util.List;

/**
 * One statistics upload: the user it belongs to and its data points.
 */
public class BuryingPoint {

    /**
     * A boxed Long, so the user id may be left null.
     */
    private Long userId;
    private List<DataPoint> dataPointList;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setDataPointList(List<DataPoint> dataPointList) {
        this.dataPointList = dataPointList;
    }
}
