/*
 * Makes TableBlock one stage of a weathering chain by implementing IWeatheringCopper. The
 * constructor passes state and properties to TableBlock and keeps the stage, which getAge and
 * m_142297_ return. Both m_6724_ and m_213898_ replace TableBlock's forwards to base. The first
 * asks IWeatheringCopper.getNext for a successor and the second calls m_220947_.
 */
package zenvovia.maker.furnitureplan.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class WeatheredCopperTable extends TableBlock implements IWeatheringCopper
{
    /**
     * Fixed per instance; each stage of the table is a separate block object.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public WeatheredCopperTable(@NotNull BlockState state, BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState)
    {
        super(state, properties);
        this.weatherState = weatherState;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean m_6724_(@NotNull BlockState pState)
    {
        // Overrides TableBlock's forward to base, so the answer depends on the weathering chain,
        // not on the base block.
        return IWeatheringCopper.getNext(pState.m_60734_()).isPresent();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom)
    {
        // Replaces TableBlock's forward to base; the base block no longer receives this call.
        m_220947_(pState, pLevel, pPos, pRandom);
    }

    @NotNull
    @Override
    public WeatheringCopper.WeatherState getAge()
    {
        return weatherState;
    }

    @NotNull
    @Override
    public Enum m_142297_()
    {
        return getAge();
    }
}
