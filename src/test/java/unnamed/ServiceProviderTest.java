/*
 * Checks that ServiceProvider.get builds a new object on every call by passing the component's
 * factory a request that carries the same component and module. Two calls give two distinct
 * objects and two requests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ServiceProviderTest {
  @Test public void eachGetBuildsNewObjectFromRequest() {
    List<ProviderRequest> requests = new ArrayList<>();
    ComponentHolder component = new ComponentHolder(request -> {
      requests.add(request);
      return new Object();
    });
    ProviderModule module = new ProviderModule();
    ServiceProvider provider = new ServiceProvider(module, component);

    assertNotSame(provider.get(), provider.get());
    assertEquals(2, requests.size());
    for (ProviderRequest request : requests) {
      assertSame(component, request.component);
      assertSame(module, request.module);
    }
  }
}
