/*
 * Converts pathData into an android Path, optionally trims it to a fraction of its length, and
 * draws it with a fill brush, a stroke brush or both. Dirty flags, cleared on every draw, decide
 * whether the path is rebuilt from data, only re-trimmed or reused. Another flag decides whether a
 * new stroke style is built. Trimming measures the source path and copies one or two segments into
 * a separate render path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class VectorPath extends VectorNode
{
    public final PathHolder sourcePath;
    public List pathData;
    public Brush fillBrush;
    public Brush strokeBrush;
    public float fillAlpha = 1.0f;
    public float strokeAlpha;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public boolean pathDirty;
    public boolean strokeDirty;
    public boolean styleDirty;
    public StrokeStyle strokeStyle;
    /**
     * The path actually drawn: the source path itself when no trim applies, otherwise a separate
     * path holding the trimmed segments.
     */
    public PathHolder renderPath;
    /**
     * Scratch path for the two pieces of a wrapping trim, created on first need and then reused.
     */
    public PathHolder trimCache;
    /**
     * PathMeasure wrapper created lazily with no locking, so its first access must come from a
     * single thread.
     */
    public final Lazy pathMeasure;

    public VectorPath()
    {
        int defaults = VectorDefaults.initialValue;
        this.pathData = EmptyList.INSTANCE;
        this.strokeAlpha = 1.0F;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiter = 4.0F;
        this.trimEnd = 1.0F;
        // pathDirty and styleDirty start true, so the first draw converts pathData and builds the
        // stroke style.
        this.pathDirty = true;
        this.styleDirty = true;
        this.sourcePath = PathFactory.create();
        // The default trim of 0 to 1 means the rendered path starts out as the source path.
        this.renderPath = this.sourcePath;
        this.pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, Producer.pathMeasure);
    }

    @Override
    public final void draw(DrawScope scope)
    {
        // New path data also re-trims, while a stroke-only change re-trims from the existing
        // source path.
        if (this.pathDirty)
        {
            MapUtils.toPath(this.pathData, this.sourcePath);
            this.updateTrimPath();
        }
        else if (this.strokeDirty)
        {
            this.updateTrimPath();
        }

        this.pathDirty = false;
        this.strokeDirty = false;
        Brush brush = this.fillBrush;
        if (brush != null)
        {
            StringFormatter.drawPath(scope, this.renderPath, brush, this.fillAlpha, (StrokeStyle) null, 56);
        }

        brush = this.strokeBrush;
        if (brush != null)
        {
            StrokeStyle cached = this.strokeStyle;
            StrokeStyle style;
            // The stroke style is rebuilt only when styleDirty is set or none exists yet.
            if (!this.styleDirty && cached != null)
            {
                style = cached;
            }
            else
            {
                style = this.strokeStyle = new StrokeStyle(this.strokeWidth, this.strokeMiter, this.strokeCap, this.strokeJoin, 16);
                this.styleDirty = false;
            }

            StringFormatter.drawPath(scope, this.renderPath, brush, this.strokeAlpha, style, 48);
        }
    }

    public final void updateTrimPath()
    {
        float start = this.trimStart;
        PathHolder source = this.sourcePath;
        // The full range of 0 to 1 draws the source path directly, with no measuring.
        if (start == 0.0F && this.trimEnd == 1.0F)
        {
            this.renderPath = source;
        }
        else
        {
            // An earlier separate render path is rewound for reuse, and its fill type is read
            // first and set again afterwards.
            if (this.renderPath != source)
            {
                PathHolder target = this.renderPath;
                boolean evenOdd;
                if (target.path.getFillType() == Path.FillType.EVEN_ODD)
                {
                    evenOdd = true;
                }
                else
                {
                    evenOdd = false;
                }

                this.renderPath.path.rewind();
                Path.FillType fillType;
                if (evenOdd)
                {
                    fillType = Path.FillType.EVEN_ODD;
                }
                else
                {
                    fillType = Path.FillType.WINDING;
                }

                target.path.setFillType(fillType);
            }
            else
            {
                // Otherwise a new path is created so trimming never writes into the source path.
                this.renderPath = PathFactory.create();
            }

            Lazy measure = this.pathMeasure;
            ((PathMeasureHolder) measure.getValue()).measure.setPath(source.path, false);
            float length = ((PathMeasureHolder) measure.getValue()).measure.getLength();
            float startFraction = this.trimStart;
            float offset = this.trimOffset;
            // Start and end are shifted by trimOffset and wrapped with % 1. For example, start
            // 0.8, end 1.0 and offset 0.1 on length 200 give from 180 and to 20.
            float from = (startFraction + offset) % 1.0F * length;
            float to = (this.trimEnd + offset) % 1.0F * length;
            if (from > to)
            {
                // The trimmed range wraps past the end, so it is built from two segments
                PathHolder segment;
                if (this.trimCache == null)
                {
                    segment = PathFactory.create();
                    this.trimCache = segment;
                }
                else
                {
                    segment = this.trimCache;
                }

                segment.reset();
                ((PathMeasureHolder) measure.getValue()).getSegment(from, length, segment);
                SizeUtils.addPath(this.renderPath, segment);
                segment.reset();
                ((PathMeasureHolder) measure.getValue()).getSegment(0.0F, to, segment);
                SizeUtils.addPath(this.renderPath, segment);
            }
            else
            {
                ((PathMeasureHolder) measure.getValue()).getSegment(from, to, this.renderPath);
            }
        }
    }

    @Override
    public final String toString()
    {
        // Text comes from the source path, not the trimmed render path.
        return this.sourcePath.toString();
    }
}
