/*
 * Fixes the database for OrmLite basic data sources to the helper from
 * SdkDatabaseHelper.b.a(context), so subclasses only supply their entity class.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk

import android.content.Context
import com.zalrobex.sdk.core.database.sdk.SdkDatabaseHelper
import com.zalrobex.sdk.core.repository.sqlite.OrmLiteBasicDataSource

internal abstract class SdkDataOrmLiteBasicDataSource<RAW : Any>(
        context: Context,
        typeParameterClass: Class<RAW>) :
        OrmLiteBasicDataSource<RAW>(
                typeParameterClass,
                SdkDatabaseHelper.b.a(context)
        )
