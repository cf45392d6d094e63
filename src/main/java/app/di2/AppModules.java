package app.di2;

import android.content.Context;

import bx.b_2;

import client.Client;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import qw.f_2;

import repository.Repository;

import services.ContextService;
import services.Gateway;
import services.SimpleService;

import xw.d_2;

public abstract class AppModules {

    /**
     * Built once when the class loads; every caller of getModule receives this same instance.
     */
    public static final sw.a_2 module = b_2.b(false, (Function1<sw.a_2, Unit>) AppModules::defineModules, 1, null);

    /**
     * Registers five definitions in a fixed sequence. Every one except Repository is a singleton
     * and is also passed to h when e() reports true.
     */
    public static Unit defineModules(sw.a_2 $this$module) {
        $this$module.getClass();
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory();
        // The definition carries no qualifier and an empty list of secondary types, so it can be
        // looked up only by the exact ContextService class.
        f_2 instance = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(ContextService.class), null, contextServiceFactory, nw.d_2.Singleton, CollectionsKt.emptyList()));
        $this$module.f(instance);
        // h runs only when e() holds, and always after f has already added the definition.
        if ($this$module.e()) {
            $this$module.h(instance);
        }
        tw.a_2.a(new nw.e_2($this$module, instance), null);
        GatewayFactory gatewayFactory = new GatewayFactory();
        f_2 gatewayDef = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(Gateway.class), null, gatewayFactory, nw.d_2.Singleton, CollectionsKt.emptyList()));
        $this$module.f(gatewayDef);
        if ($this$module.e()) {
            $this$module.h(gatewayDef);
        }
        tw.a_2.a(new nw.e_2($this$module, gatewayDef), null);
        ClientFactory clientFactory = new ClientFactory();
        f_2 clientDef = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(Client.class), null, clientFactory, nw.d_2.Singleton, CollectionsKt.emptyList()));
        $this$module.f(clientDef);
        if ($this$module.e()) {
            $this$module.h(clientDef);
        }
        tw.a_2.a(new nw.e_2($this$module, clientDef), null);
        RepositoryFactory repositoryFactory = new RepositoryFactory();
        // Repository is declared with Factory kind, so each lookup builds a fresh instance. For
        // that reason it skips the e()/h step that every singleton here goes through.
        qw.a_2 repoDef = new qw.a_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(Repository.class), null, repositoryFactory, nw.d_2.Factory, CollectionsKt.emptyList()));
        $this$module.f(repoDef);
        tw.a_2.a(new nw.e_2($this$module, repoDef), null);
        EmptyFactory emptyFactory = new EmptyFactory();
        f_2 emptyDef = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(SimpleService.class), null, emptyFactory, nw.d_2.Singleton, CollectionsKt.emptyList()));
        $this$module.f(emptyDef);
        if ($this$module.e()) {
            $this$module.h(emptyDef);
        }
        tw.a_2.a(new nw.e_2($this$module, emptyDef), null);
        return Unit.INSTANCE;
    }

    /**
     * Builds ContextService from the Context that the container resolves. The container must be
     * able to supply a Context, or this lookup fails.
     */
    public static final class ContextServiceFactory implements Function2 {
        public final Object create(zw.b_2 single, vw.a_2 it) {
            // getClass() is used only to force a null check; a null argument throws here, before
            // any lookup is attempted.
            single.getClass();
            it.getClass();
            Context androidContext = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new ContextService(androidContext);
        }

        /**
         * Bridges the untyped Function2 call to the typed create, so a container passing arguments
         * of other types causes a ClassCastException.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            return create((zw.b_2) o, (vw.a_2) o1);
        }
    }

    /**
     * Like ContextServiceFactory, this depends on a resolvable Context.
     */
    public static final class GatewayFactory implements Function2 {
        public final Object create(zw.b_2 single, vw.a_2 it) {
            single.getClass();
            it.getClass();
            Context androidContext = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new Gateway(androidContext);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((zw.b_2) o, (vw.a_2) o1);
        }
    }

    /**
     * Like the other factories, this depends on a resolvable Context.
     */
    public static final class ClientFactory implements Function2 {
        public final Object create(zw.b_2 single, vw.a_2 it) {
            single.getClass();
            it.getClass();
            Context androidContext = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new Client(androidContext);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((zw.b_2) o, (vw.a_2) o1);
        }
    }

    /**
     * Runs on every Repository lookup because of its Factory kind, and each run resolves Context
     * again.
     */
    public static final class RepositoryFactory implements Function2 {
        public final Object create(zw.b_2 factory, vw.a_2 it) {
            factory.getClass();
            it.getClass();
            Context androidContext = (Context) factory.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new Repository(androidContext);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((zw.b_2) o, (vw.a_2) o1);
        }
    }

    /**
     * The only factory here with no dependencies, so it works even when no Context is registered.
     */
    public static final class EmptyFactory implements Function2 {
        public final Object create(zw.b_2 single, vw.a_2 it) {
            single.getClass();
            it.getClass();
            return new SimpleService();
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((zw.b_2) o, (vw.a_2) o1);
        }
    }

    public static final sw.a_2 getModule() {
        return module;
    }
}
