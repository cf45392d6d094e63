/*
 * Binds each kind of syncable event to its ORMLite entity by subclassing
 * SyncableEventSdkDataOrmLiteDataSource with a matching entity and snapshot pair. Each nested
 * class passes a lambda that builds a new, empty entity, and the base class receives it as
 * createModelInstance. Because the constructor is private, only the nested classes here can extend
 * SyncableEventDataSource directly. Ping and LocationCell are abstract and need a further concrete
 * subclass before they can be created.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.sdk.SyncableEventSdkDataOrmLiteDataSource
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SyncableEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity
import com.zalrobex.weplansdk.GlobalThroughputSnapshot
import com.zalrobex.weplansdk.IndoorSnapshot
import com.zalrobex.weplansdk.LocationCellRepository
import com.zalrobex.weplansdk.LocationCellResult
import com.zalrobex.weplansdk.LocationCellSnapshot
import com.zalrobex.weplansdk.LocationCellSource
import com.zalrobex.weplansdk.PhoneCallSnapshot
import com.zalrobex.weplansdk.PingSnapshot
import com.zalrobex.weplansdk.SpeedTestSnapshot
import com.zalrobex.weplansdk.SyncableSnapshot
import com.zalrobex.weplansdk.TraceRouteSnapshot
import com.zalrobex.weplansdk.VideoSnapshot
import com.zalrobex.weplansdk.WebSnapshot
import com.zalrobex.weplansdk.YoutubeSnapshot

internal abstract class SyncableEventDataSource<ENTITY: SyncableEntity<SNAPSHOT>, SNAPSHOT: SyncableSnapshot>
    /**
     * Private, so the set of event kinds is closed to the nested classes below; adding a kind
     * means adding another nested class here.
     */
    private constructor(
        context: Context,
        createModelInstance: () -> ENTITY
) : SyncableEventSdkDataOrmLiteDataSource<ENTITY, SNAPSHOT>(context, createModelInstance) {


    /**
     * Abstract even though it declares no members of its own, so a Ping data source exists only
     * through a class that extends this one.
     */
    abstract class Ping(context: Context) : SyncableEventDataSource<PingEntity, PingSnapshot>(context, { PingEntity() })

    class Web(context: Context) : SyncableEventDataSource<WebEntity, WebSnapshot>(context, { WebEntity() })

    class PhoneCall(context: Context) : SyncableEventDataSource<PhoneCallEntity, PhoneCallSnapshot>(context, { PhoneCallEntity() })

    class Youtube(context: Context) : SyncableEventDataSource<YoutubeEntity, YoutubeSnapshot>(context, { YoutubeEntity() })

    class Video(context: Context) : SyncableEventDataSource<VideoEntity, VideoSnapshot>(context, { VideoEntity() })

    class SpeedTest(context: Context) : SyncableEventDataSource<SpeedTestEntity, SpeedTestSnapshot>(context, { SpeedTestEntity() })

    class TraceRoute(context: Context) : SyncableEventDataSource<TraceRouteEntity, TraceRouteSnapshot>(context, { TraceRouteEntity() })

    class GlobalThroughput(context: Context) : SyncableEventDataSource<GlobalThroughputEntity, GlobalThroughputSnapshot>(context, { GlobalThroughputEntity() })

    /**
     * Also implements LocationCellRepository: the storage comes from the shared base, while the
     * lookup below is left to subclasses.
     */
    abstract class LocationCell(context: Context): SyncableEventDataSource<LocationCellEntity, LocationCellSnapshot>(context, { LocationCellEntity() }), LocationCellRepository {
        // Redeclared abstract so every concrete subclass must supply the lookup by source,
        // timestamp window, threshold and key.
        abstract override fun getLatest(
            source: LocationCellSource,
            fromTimestamp: Long,
            toTimestamp: Long,
            threshold: Long,
            key: String
        ): LocationCellResult?
    }

    /**
     * Like Web and the other concrete kinds, nothing is needed beyond the entity factory.
     */
    class Indoor(context: Context): SyncableEventDataSource<IndoorEntity, IndoorSnapshot>(context, { IndoorEntity() })
}
