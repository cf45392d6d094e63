/*
 * Binds the generic opinion score data source to one concrete entity table per test kind. Each
 * nested subclass passes its entity Class, which picks the DAO and table. It also passes the
 * helper returned by SdkDatabaseHelper.b.a(context). Because the class is sealed, the set of score
 * tables is fixed to these subclasses. A new kind of scored test needs both a subclass here and a
 * branch in dataSourceFor.
 */
package com.zalrobex.sdk.core.repository.sqlite.score.datasource

import android.content.Context
import com.zalrobex.sdk.core.database.sdk.SdkDatabaseHelper
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity
import com.zalrobex.weplansdk.OpinionScoreEntity

/**
 * RAW must extend OpinionScoreEntity so that the inherited lookups can rely on the hostTestId and
 * _id columns.
 */
internal sealed class BaseOpinionScoreDataSource<RAW : OpinionScoreEntity>(
    context: Context,
    typeParameterClass: Class<RAW>
) : DefaultOpinionScoreDataSource<RAW>(typeParameterClass, SdkDatabaseHelper.b.a(context)) {

    /**
     * Constructing any of these creates a new DAO lookup each time, since the repository builds a
     * fresh instance per call.
     */
    internal class Ping(context: Context) : BaseOpinionScoreDataSource<PingEntity>(context, PingEntity::class.java)

    internal class SpeedTest(context: Context) : BaseOpinionScoreDataSource<SpeedTestEntity>(context, SpeedTestEntity::class.java)

    internal class Video(context: Context) : BaseOpinionScoreDataSource<VideoEntity>(context, VideoEntity::class.java)

    internal class TraceRoute(context: Context) : BaseOpinionScoreDataSource<TraceRouteEntity>(context, TraceRouteEntity::class.java)

    internal class Web(context: Context) : BaseOpinionScoreDataSource<WebEntity>(context, WebEntity::class.java)

    internal class Youtube(context: Context) : BaseOpinionScoreDataSource<YoutubeEntity>(context, YoutubeEntity::class.java)

    /**
     * Reached through updateLastCallScore, and through dataSourceFor for phone call tests.
     */
    internal class PhoneCall(context: Context) : BaseOpinionScoreDataSource<PhoneCallEntity>(context, PhoneCallEntity::class.java)
}
