package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;

import com.walhalla.domain.AppDatabase;
import com.walhalla.flirtynotes.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Handles quote navigation, pagination, and image transitions.
 */
public class QuoteNavigator implements View.OnClickListener, DictionarySource.DataCallback {

    public final DictionarySource repository;
    public final int[] imageIds;
    public final List<List<String>> pageList = new ArrayList<>();
    public final int maxIndex;

    public int currentIndex;
    public final Listener listener;
    public int imageIndex = 0;

    public interface Listener {
        void showQuote(final Description quote);
        void showImage(int resId);
    }

    /**
     * Constructor for QuoteNavigator.
     *
     * @param context  Activity context for resources.
     * @param listener Callback to update the UI.
     */
    public QuoteNavigator(final Activity context, final Listener listener) {
        // Upper bound for quote indices; randomInt(1, maxIndex) needs it to be at least 2, or
        // Random.nextInt throws.
        this.maxIndex = context.getResources().getInteger(R.integer.max_db_index);

        {
            // Lines of en.txt, trimmed, with blank lines dropped. An IOException leaves the list
            // partial or empty, but one list is always added to pageList.
            final List<String> list = new ArrayList<>();
            {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(context.getAssets().open("en.txt")));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        if (!line.isEmpty()) {
                            list.add(line);
                        }
                    }
                } catch (IOException ignored) {
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            pageList.add(list);
        }

        // Picks a start index in [1, maxIndex), so index 0 and maxIndex are never chosen here.
        this.currentIndex = randomInt(1, maxIndex);
        this.listener = listener;

        // Setup repository
        final AppDatabase db = DatabaseProvider.getDatabase(context);
        repository = new DictionaryRepository(AdInitializer.getInstance(), AnalyticsInitializer.getInstance(), db);

        // Load image resources
        final TypedArray ar = context.getResources().obtainTypedArray(R.array.images);
        // An entry that is not a resource reference is stored as -1.
        imageIds = new int[ar.length()];
        for (int i = 0; i < imageIds.length; i++) {
            imageIds[i] = ar.getResourceId(i, -1);
        }
        // The TypedArray is released only after all ids are copied out.
        ar.recycle();
    }

    /**
     * Callback from the repository when a quote has been loaded; shows it over a random image.
     *
     * @param dataValue The loaded Description.
     */
    @Override
    public void onDataReceived(final Object dataValue) {
        final Description desc = (Description) dataValue;
        if (desc != null && listener != null) {
            // Picks any of the images, from [0, length).
            imageIndex = randomInt(0, imageIds.length);
            listener.showImage(imageIds[imageIndex]);
            listener.showQuote(desc);
        }
    }

    /**
     * Loads a quote by its index and triggers the UI update.
     *
     * @param index Index in the database.
     */
    public final void loadQuote(final int index) {
        // Assumes the repository is a DictionaryRepository whose executor is an AdInitializer. The
        // load runs on that executor, and the result comes back through onDataReceived or onError
        // on this object.
        final DictionaryRepository repo = (DictionaryRepository) repository;
        ((AdInitializer) repo.executor).executorService.submit(new LoadDataTask(repo, index, this));
    }

    public void preloadQuote(final Description quote) {
        final DictionarySource.DataCallback callback = new DictionarySource.DataCallback() {
            @Override
            public void onDataReceived(Object value) {
            }

            @Override
            public void onError(String errorMessage) {
            }
        };
        final DictionaryRepository repo = (DictionaryRepository) repository;
        // Saves the quote on the same executor.
        ((AdInitializer) repo.executor).executorService.submit(new SaveTask(repo, quote, callback));
    }

    @Override
    public void onError(String errorMessage) {
        // Repository errors are ignored.
    }

    /**
     * Generates a random integer in range [min, max).
     */
    public final int randomInt(final int min, final int max) {
        // min is inclusive and max exclusive. For example, randomInt(1, 5) returns 1..4. max must
        // be greater than min.
        return new Random().nextInt(max - min) + min;
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.ll_left) {
            currentIndex--;
            // Wraps from the first quote to the last, index maxIndex - 1, before loading.
            if (currentIndex < 1) {
                currentIndex = maxIndex - 1;
            }
            if (listener != null) loadQuote(currentIndex);
            return;
        }

        if (view.getId() == R.id.ll_random) {
            currentIndex = randomInt(1, maxIndex);
            if (listener != null) loadQuote(currentIndex);
            return;
        }

        if (view.getId() == R.id.ll_right) {
            currentIndex++;
            // Wraps to 1 at maxIndex, before loading.
            if (currentIndex >= maxIndex) {
                currentIndex = 1;
            }
            if (listener != null) loadQuote(currentIndex);
            return;
        }

        if (view.getId() == R.id.llBackground || view.getId() == R.id.right) {
            // Advances and wraps to 0 after the last one, then shows that image.
            imageIndex++;
            if (imageIndex > imageIds.length - 1) {
                imageIndex = 0;
            }
            if (imageIndex < imageIds.length) {
                listener.showImage(imageIds[imageIndex]);
            }
            return;
        }

        if (view.getId() == R.id.left) {
            // Steps back and wraps to the last one below 0, then shows that image.
            imageIndex--;
            if (imageIndex < 0) {
                imageIndex = imageIds.length - 1;
            }
            if (imageIndex < imageIds.length) {
                listener.showImage(imageIds[imageIndex]);
            }
        }
    }
}
