/*
 * Base class for data sources of the user database. It passes OrmLiteBasicDataSource the helper
 * that UserDatabaseHelper.getInstance returns for the given context, and each subclass supplies
 * its own entity class.
 */
package com.zalrobex.sdk.core.repository.sqlite.user

import android.content.Context
import com.zalrobex.sdk.core.database.user.UserDatabaseHelper
import com.zalrobex.sdk.core.repository.sqlite.OrmLiteBasicDataSource

internal abstract class UserOrmLiteBasicDataSource<RAW : Any>(
    context: Context,
    typeParameterClass: Class<RAW>
) : OrmLiteBasicDataSource<RAW>(typeParameterClass, UserDatabaseHelper.getInstance(context))
