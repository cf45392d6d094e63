// Stand-in for the measurement SDK core's throughput base settings (com.zalrobex.weplansdk; no
// registry serves the SDK core): the one flag that the slice's serializers read and override, and
// its default (no bytes histogram).
package com.zalrobex.weplansdk;

public interface BaseThroughput {
    boolean isSaveBytesHistogram();

    BaseThroughput Default = () -> false;
}
