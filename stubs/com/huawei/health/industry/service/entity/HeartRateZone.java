/** Stand-in for the industry service heart-rate zone record (com.huawei.health.industry.service.entity.HeartRateZone), not served. */
package com.huawei.health.industry.service.entity;

public class HeartRateZone {
    private int hrWarnMax;
    private int hrMaxValue;
    private int maximumThreshold;
    private int anaerobicThreshold;
    private int aerobicThreshold;
    private int fatBurnThreshold;
    private int warmUpThreshold;
    private int fitnessThreshold;

    public int getHrWarnMax() {
        return hrWarnMax;
    }

    public void setHrWarnMax(int hrWarnMax) {
        this.hrWarnMax = hrWarnMax;
    }

    public int getHrMaxValue() {
        return hrMaxValue;
    }

    public void setHrMaxValue(int hrMaxValue) {
        this.hrMaxValue = hrMaxValue;
    }

    public int getMaximumThreshold() {
        return maximumThreshold;
    }

    public void setMaximumThreshold(int maximumThreshold) {
        this.maximumThreshold = maximumThreshold;
    }

    public int getAnaerobicThreshold() {
        return anaerobicThreshold;
    }

    public void setAnaerobicThreshold(int anaerobicThreshold) {
        this.anaerobicThreshold = anaerobicThreshold;
    }

    public int getAerobicThreshold() {
        return aerobicThreshold;
    }

    public void setAerobicThreshold(int aerobicThreshold) {
        this.aerobicThreshold = aerobicThreshold;
    }

    public int getFatBurnThreshold() {
        return fatBurnThreshold;
    }

    public void setFatBurnThreshold(int fatBurnThreshold) {
        this.fatBurnThreshold = fatBurnThreshold;
    }

    public int getWarmUpThreshold() {
        return warmUpThreshold;
    }

    public void setWarmUpThreshold(int warmUpThreshold) {
        this.warmUpThreshold = warmUpThreshold;
    }

    public int getFitnessThreshold() {
        return fitnessThreshold;
    }

    public void setFitnessThreshold(int fitnessThreshold) {
        this.fitnessThreshold = fitnessThreshold;
    }
}
