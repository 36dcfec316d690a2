// Stand-in for the host class net.minecraft.world.entity.EntitySelector.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public final class EntitySelector {
    public static final Predicate<Entity> f_20402_ = Entity::isAlive;
    public static final Predicate<Entity> f_20403_ = e -> e.isAlive() && !e.isVehicle() && !e.isPassenger();
    public static final Predicate<Entity> f_20406_ = e -> !e.isSpectator();
    public static final Predicate<Entity> f_20408_ = e -> !e.isSpectator();
    public static final Predicate<Entity> f_185987_ = e -> !e.isSpectator() && e.isAlive();
    public static final Predicate<Entity> ENTITY_STILL_ALIVE = f_20402_, NO_SPECTATORS = f_20408_;

    private EntitySelector() { }
}
