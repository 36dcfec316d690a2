/*
 * Declares one accessor through which an implementing object reports which Light value it carries.
 */
package us.garlevia.stormward.light;

public interface ILightProvider {

    Light getLight();

}
