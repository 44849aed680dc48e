package eg.gov.tra.di

import android.content.Context
import androidx.room.Room
import eg.gov.tra.data.Repository
import eg.gov.tra.data.local.database.AppDbHelper
import eg.gov.tra.data.local.database.DbHelper
import eg.gov.tra.data.local.database.MIGRATION_1_2
import eg.gov.tra.data.local.database.MyNtraDB
import eg.gov.tra.data.local.pref.PrefDataSource
import eg.gov.tra.data.local.pref.PrefDataSourceImp
import eg.gov.tra.data.local.pref.SecurePrefDataSource
import eg.gov.tra.data.local.pref.SecurePrefDataSourceImp
import eg.gov.tra.data.local.raw.RawDataSource
import eg.gov.tra.data.remote.NetworkConnectionInterceptor
import eg.gov.tra.data.remote.RemoteApi
import eg.gov.tra.data.remote.RemoteDataSource
import eg.gov.tra.data.remote.RemoteDataSourceImp
import eg.gov.tra.util.RemoteConfig
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The data layer. The interceptor is one single, shared by the HTTP client and by the Remote
 * Config wrapper that hands it the fetched base URL.
 */
val dataModule = module {

    single { NetworkConnectionInterceptor() }

    single { OkHttpClient.Builder().addInterceptor(get<NetworkConnectionInterceptor>()).build() }

    single {
        val baseUrl = RemoteConfig.getBaseUrl().let { if (it.endsWith("/")) it else "$it/" }
        get<NetworkConnectionInterceptor>().clientBaseUrl = baseUrl
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    single<RemoteApi> { get<Retrofit>().create(RemoteApi::class.java) }

    single<RemoteDataSource> { RemoteDataSourceImp(get()) }

    single {
        Room.databaseBuilder(androidContext(), MyNtraDB::class.java, MyNtraDB.DB_NAME)
            .addMigrations(MIGRATION_1_2)
            .build()
    }

    single<DbHelper> { AppDbHelper(get()) }

    single<PrefDataSource> {
        PrefDataSourceImp(androidContext().getSharedPreferences(PrefDataSourceImp.PREF_NAME, Context.MODE_PRIVATE))
    }

    single<SecurePrefDataSource> {
        SecurePrefDataSourceImp(
            androidContext().getSharedPreferences(SecurePrefDataSourceImp.PREF_NAME, Context.MODE_PRIVATE)
        )
    }

    single { RawDataSource(androidContext()) }

    single { Repository(get(), get(), get()) }
}
