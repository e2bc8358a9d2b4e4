/*
 * Holds a battery level and a charging flag; getDefault gives level 100, not charging.
 */
package reader.xo.model;

public class BatteryInfo {
    /**
     * 电池电量
     */
    public int level;
    /**
     * 是否正在充电
     */
    public boolean charging;

    public BatteryInfo(int level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }

    public static BatteryInfo getDefault() {
        return new BatteryInfo(100, false);
    }
}
