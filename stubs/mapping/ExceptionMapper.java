package mapping;

/**
 * Stand-in for play-services' StatusExceptionMapper.
 */
public interface ExceptionMapper {
}
