/*
 * Supplies a map of header names to values whenever asked.
 */
package callback;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}

/*************
 提供header信息对象
 *************/
