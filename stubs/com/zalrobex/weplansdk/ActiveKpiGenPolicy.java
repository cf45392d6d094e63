// Stand-in for the measurement SDK core's policy of when an active test may run
// (com.zalrobex.weplansdk; no registry serves the SDK core): only the members that the slice's
// serializer reads or overrides, and the defaults it falls back to (no limits, no bans).
package com.zalrobex.weplansdk;

import java.util.Collections;
import java.util.List;

public interface ActiveKpiGenPolicy {
    boolean isEnabled();
    boolean isAutoTest();
    boolean isApplyEntry();
    List<ConnectionType> getConnectionList();
    List<CoverageType> getCoverageList();
    List<ScreenState> getScreenStateList();
    boolean isGeoreferenceFilter();
    float getBatteryMin();
    int getBanTimeMobile();
    int getBanTimeWifi();
    int getBanTimeDefault();
    int getBanTimeEntryMobile();
    int getBanTimeEntryWifi();
    long getDailyMobileBytesLimit();
    long getMonthlyMobileBytesLimit();
    long getDailyWifiBytesLimit();
    long getMonthlyWifiBytesLimit();
    List<Integer> getDayOfWeekList();
    List<Integer> getHourOfDayList();

    ActiveKpiGenPolicy Default = new ActiveKpiGenPolicy() {
        public boolean isEnabled() { return false; }
        public boolean isAutoTest() { return false; }
        public boolean isApplyEntry() { return false; }
        public List<ConnectionType> getConnectionList() { return Collections.emptyList(); }
        public List<CoverageType> getCoverageList() { return Collections.emptyList(); }
        public List<ScreenState> getScreenStateList() { return Collections.emptyList(); }
        public boolean isGeoreferenceFilter() { return false; }
        public float getBatteryMin() { return 0f; }
        public int getBanTimeMobile() { return 0; }
        public int getBanTimeWifi() { return 0; }
        public int getBanTimeDefault() { return 0; }
        public int getBanTimeEntryMobile() { return 0; }
        public int getBanTimeEntryWifi() { return 0; }
        public long getDailyMobileBytesLimit() { return -1L; }
        public long getMonthlyMobileBytesLimit() { return -1L; }
        public long getDailyWifiBytesLimit() { return -1L; }
        public long getMonthlyWifiBytesLimit() { return -1L; }
        public List<Integer> getDayOfWeekList() { return Collections.emptyList(); }
        public List<Integer> getHourOfDayList() { return Collections.emptyList(); }
    };
}
