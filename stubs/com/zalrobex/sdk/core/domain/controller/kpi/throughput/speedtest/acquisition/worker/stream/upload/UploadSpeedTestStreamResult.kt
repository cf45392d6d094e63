// Stand-in for the measurement SDK core's upload stream result (no registry serves the SDK core):
// the slice only hands it on to the sync's Gson and reads none of its members.
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload

interface UploadSpeedTestStreamResult
