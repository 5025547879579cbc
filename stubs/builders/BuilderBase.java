package builders;

/**
 * Stand-in for play-services' Api.BaseClientBuilder.
 */
public abstract class BuilderBase {
}
