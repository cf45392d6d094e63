// Stand-in for the measurement SDK core's throughput base settings (com.zalrobex.weplansdk; no
// registry serves the SDK core): the one flag that BaseThroughputSerializer reads and overrides.
package com.zalrobex.weplansdk;

public interface BaseThroughput {
    boolean isSaveBytesHistogram();
}
